/*
 * Supplies one politician's page. On first attach it reads the chosen politician from
 * PoliticiansRepository, fetches that politician's companies, and pushes the name, the party and a
 * list refresh to the view state. companyList keeps every company, while filteredCompanies, sorted
 * by name and rebuilt by onSearch, is what row binding, clicks and the count all index into. A
 * click stores the company in CompaniesRepository before routing to the company screen.
 */
package com.norrotia.goods.ui.search.politicians.page;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Politician;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.base.items.BaseItemView;
import com.norrotia.goods.ui.search.companies.CompaniesItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class PoliticianPagePresenter extends BaseMvpPresenter<PoliticianPageContract.View> implements PoliticianPageContract.Presenter {

    @Inject
    PoliticiansRepository politicianRepo;
    @Inject
    CompaniesRepository companyRepo;
    @Inject
    Router router;

    private List<Company> companyList;
    private List<Company> filteredCompanies;

    PoliticianPagePresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        Politician politician = politicianRepo.getPoliticianToShow();

        companyList = politicianRepo.getCompaniesFor(politician);
        filteredCompanies = new ArrayList<>();
        filteredCompanies.addAll(companyList);

        // String.compareTo makes the order case-sensitive, so uppercase names sort first, e.g.
        // "Zeta" comes before "acme".
        Collections.sort(filteredCompanies, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        getViewState().setPoliticianName(politician.getName());
        getViewState().setPoliticalAlignment(politician.getPoliticalPartyType());
        getViewState().updateCompanies();
    }

    @Override
    public void onBindItemView(int position, BaseItemView itemView) {
        Company company = filteredCompanies.get(position);

        itemView.setTitle(company.name);
        ((CompaniesItemView) itemView).setParty(company.getPoliticalPartyType());
        ((CompaniesItemView) itemView).setShop(company.onGUU);
    }

    @Override
    public void onItemClicked(int position) {
        Company company = filteredCompanies.get(position);
        companyRepo.setCompanyToShow(company);
        router.navigateTo("ScreenCompanyPage");
    }

    @Override
    public int getItemsCount() {
        // Reports 0 until onFirstViewAttach has built the list, so an adapter that asks early gets
        // no rows.
        return filteredCompanies == null ? 0 : filteredCompanies.size();
    }

    @Override
    public void onClaimClicked() {
        router.navigateTo("ScreenOpenBrowser", "https://www.shop-site.example/for-politicians/");
    }

    @Override
    public void onSearch(String query) {
        if (companyList == null) return;

        // Matching is a case-insensitive substring test on the company name, so "ac" keeps "Acme".
        // An empty query matches every company, so clearing the search restores the full list.
        filteredCompanies.clear();

        for (Company company : companyList)
            if (company.name.toLowerCase().contains(query.toLowerCase()))
                filteredCompanies.add(company);

        Collections.sort(filteredCompanies, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        getViewState().updateCompanies();
    }
}
