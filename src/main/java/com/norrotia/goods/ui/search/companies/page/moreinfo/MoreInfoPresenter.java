/*
 * Loads the company chosen elsewhere from the companies repository and, once per presenter, pushes
 * either a no-data state or its donation split and top politicians to the view. A tap on a
 * politician stores that politician and moves to the politician screen.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Politician;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import javax.inject.Inject;

import moxy.InjectViewState;
import ru.terrakok.cicerone.Router;

@InjectViewState
public class MoreInfoPresenter extends BaseMvpPresenter<MoreInfoContract.View> implements MoreInfoContract.Presenter {

    @Inject
    Router router;
    @Inject
    PoliticiansRepository politiciansRepo;
    @Inject
    CompaniesRepository companiesRepo;

    private Company company;

    MoreInfoPresenter() {
        // Fields are filled here, before Moxy calls onFirstViewAttach, which reads them.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        company = companiesRepo.getCompanyToShow();
        // A score of exactly 100 skips both the split and the politician list; any other score
        // sends both.
        if (company.score == 100) {
            getViewState().setNoDistribution();
        } else {
            getViewState().setDonationDistribution(company.getCompanyDonationPct(), company.getIndividualDonationPct());
            getViewState().setTopPoliticians(politiciansRepo.getTopPoliticiansFor(company));
        }
    }

    @Override
    public void onPoliticianClicked(Politician politician) {
        politiciansRepo.setPoliticianToShow(politician);
        router.navigateTo("PoliticianPage");
    }
}
