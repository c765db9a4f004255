/*
 * Drives the dark money screen. On first attach it loads recommended companies, grouped by
 * category, into a flat list for the recycler view. Separately, it estimates two dollar impacts
 * from the user's survey answers and income level. itemCount, onBindItemView, isRow and
 * onItemViewClicked all index into the shared items list by adapter position. The repositories and
 * router are injected in the constructor, so they are ready before onFirstViewAttach runs.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import android.util.Pair;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.Category;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.IncomeLevel;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.profile.darkmoney.calculator.DarkMoneyCalculator;
import com.norrotia.goods.ui.profile.report.ScoreReportContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class DarkMoneyPresenter extends BaseMvpPresenter<DarkMoneyContract.View> implements DarkMoneyContract.Presenter {

    @Inject CompaniesRepository companiesRepo;
    @Inject UserRepository userRepo;
    @Inject Router router;

    private User user;
    /**
     * This is a mixed list: a String is a category heading and a Company is a row. Its order
     * matches the adapter positions.
     */
    private List<Object> items = new ArrayList<>();

    DarkMoneyPresenter() {
        super();
        // Injecting here sets the fields as soon as the presenter binder constructs the presenter.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        getViewState().showProgress();
        user = userRepo.getCurrentUser();
        // take(1) keeps only the first emitted list. The query runs on the io scheduler, and
        // results arrive on the main thread, where the view state is updated.
        disposables.add(companiesRepo.getRecommendations(getPoliticalAffiliationKey(user.politicalAffiliation, user.supportsReform))
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleObserver, throwable -> {
                    // Progress is hidden on error too, because handleObserver will not run.
                    getViewState().hideProgress();
                    router.showSystemMessage(throwable.getMessage());
                }));
        // calculate runs right after the subscription is made, not after it completes, so the
        // impact figures do not wait for the recommendations.
        calculate(companiesRepo.getCompanies());
    }

    private void handleObserver(List<Pair<Category, List<Company>>> categories) {
        items.clear();
        for (Pair<Category, List<Company>> category : categories) {
            // Builds the heading text, e.g. a category named "fast-food" becomes "FAST FOOD".
            items.add(category.first.name.toUpperCase().replaceAll("-", " "));
            items.addAll(category.second);
        }
        getViewState().updateList();
        getViewState().hideProgress();
    }

    private void calculate(List<Company> companies) {
        TreeSet<String> keys = new TreeSet<>(user.survey.keySet());
        double demSum = 0, repSum = 0;
        int companiesCount = 0;

        double demMean, repMean;
        // For each answer, only the first company whose key starts with that answer, ignoring
        // case, adds to the sums. For example, answer "ab" matches key "Abc_1". An answer with no
        // matching company adds nothing.
        for (String key : keys) {
            if (user.survey.get(key) != null && user.survey.get(key).size() != 0) {
                for (String answer : user.survey.get(key)) {
                    for (Company company : companies) {
                        if (company.key != null && company.key.toLowerCase().startsWith(answer.toLowerCase())) {
                            demSum += company.dem;
                            repSum += company.rep;
                            companiesCount++;
                            break;
                        }
                    }
                }
            }
        }
        // The means are averages over matched answers, so a company matched by two answers counts
        // twice.
        demMean = demSum / companiesCount;
        repMean = repSum / companiesCount;
        // This subscription sets no schedulers, so the lambda runs on whichever thread
        // getIncomeLevels emits on.
        disposables.add(userRepo.getIncomeLevels().subscribe(levels -> {
            int income = 0;

            for (IncomeLevel level : levels) {
                if (level.label.equals(user.incomeLevel)) {
                    // Income is the integer midpoint of the user's bracket, e.g. 25000 and 50000
                    // give 37500. It stays 0 when no label matches.
                    income = (level.lowValue + level.highValue) / 2;
                    break;
                }
            }

            // Survey percentages become fractions before reaching the calculators, e.g. 60 becomes
            // 0.6.
            DarkMoneyCalculator.Democrat demCalculator =
                    new DarkMoneyCalculator.Democrat(income, demMean, user.getPercentDemocrat() / 100d);

            DarkMoneyCalculator.Republican repCalculator =
                    new DarkMoneyCalculator.Republican(income, repMean, user.getPercentRepublican() / 100d);

            // The int casts drop the fraction, e.g. 123.9 is shown as $123.
            int demImpact = (int) demCalculator.calculate();
            int repImpact = (int) repCalculator.calculate();

            getViewState().showImpact(demImpact, repImpact);
        }, throwable -> router.showSystemMessage(throwable.getMessage())));
    }


    @Override
    public int itemCount() {
        return items.size();
    }

    @Override
    public void onBindItemView(ScoreReportContract.ItemView view, int position) {
        Object item = items.get(position);
        if (item instanceof Company) {
            Company company = (Company) item;
            view.setCompanyName(company.name);
            view.setScore(company.score);
        } else {
            view.setCategory((String) item);
        }
    }

    @Override
    public void onItemViewClicked(int position) {
        // Stores the clicked company in the repository, then navigates by the "ScreenCompanyPage"
        // key. DarkMoneyView.forward turns that key into a CompanyPageView activity.
        companiesRepo.setCompanyToShow((Company) items.get(position));
        router.navigateTo("ScreenCompanyPage");
    }

    @Override
    public boolean isRow(int position) {
        return items.get(position) instanceof Company;
    }

    /**
     * Support for reform overrides the party: any user with supportsReform gets "supportsReform".
     * Otherwise "republican", "constitution" and "libertarian" map to "republican", and every
     * other value maps to "democrat".
     */
    private String getPoliticalAffiliationKey(String politicalAffiliation, boolean supportReform) {
        if (supportReform) {
            return "supportsReform";
        }
        switch (politicalAffiliation) {
            case "republican":
            case "constitution":
            case "libertarian":
                return "republican";
            default:
                return "democrat";
        }
    }

}
