/*
 * Loads the companies for one mode, narrows them by a search query and sort order, and serves the
 * result to the list adapter and the fast scroller. setMode starts all of it: it subscribes to the
 * repository's company stream and, except in MY_BRANDS, to a search query stream. Each company
 * emission goes through setCompaniesByMode, which keeps the mode's subset sorted by name. It then
 * goes through filter, which builds filteredCompanies off the main thread and asks the view to
 * update. Binds, clicks and scroll positions all index into filteredCompanies.
 */
package com.norrotia.goods.ui.search.companies;

import android.util.Log;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.Category;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;
import com.norrotia.goods.ui.base.items.BaseItemView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import moxy.InjectViewState;
import ru.terrakok.cicerone.Router;

@InjectViewState
public class CompaniesPresenter extends BaseMvpPresenter<CompaniesContract.View>
        implements CompaniesContract.Presenter {

    @Inject Router router;
    @Inject CompaniesRepository repository;
    @Inject CategoriesRepository categoriesRepository;
    @Inject UserRepository userRepo;

    /**
     * companies holds the mode's subset sorted A to Z. filteredCompanies is what the list shows,
     * indexed by the positions the adapter passes in.
     */
    private List<Company> companies = new ArrayList<>();
    private List<Company> filteredCompanies = new ArrayList<>();
    private CompaniesContract.Mode mode;
    /**
     * Empty until the first search query arrives, so the first filter pass keeps every company.
     */
    private String filter = "";
    private SortOrder sortOrder = SortOrder.NAME_DOWN;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public CompaniesPresenter() {
        // Fills the @Inject fields, so they are set before setMode or any click handler runs.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onCategoriesClicked() {
        router.navigateTo("ScreenCategories");
    }

    @Override
    public void onSortOrderChanged(CompaniesContract.Presenter.SortOrder sortOrder) {
        // Sorts a copy off the main thread. The result replaces filteredCompanies only in
        // onSuccess, and an error leaves the list unchanged. Later filter passes keep this order.
        this.sortOrder = sortOrder;
        // Single.just captures the list reference at call time. A filter pass that ends later
        // replaces filteredCompanies with its own result, sorted by the order set above.
        Single.just(filteredCompanies)
                .map(companies -> sortCompanies(sortOrder, companies))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Company>>() {
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(List<Company> value) {
                        filteredCompanies = value;
                        getViewState().updateList();
                    }

                    @Override public void onError(Throwable e) { }
                });
    }

    @Override
    public void onCelebritiesClicked() {
        Category category = null;
        // Looks for the category whose name is exactly Celebrities. If none is found, a message is
        // shown instead of navigating.
        for (Category c : categoriesRepository.getAllCategories()) {
            if (c.name.equals("Celebrities")) {
                category = c;
                break;
            }
        }
        if (category != null) {
            categoriesRepository.setCategoryToShow(category);
            router.navigateTo("ScreenCategoryCompanies");
        } else {
            router.showSystemMessage("This feature will be available soon");
        }
    }

    @Override
    public void onSuggestCompanyClicked() {
        router.navigateTo("ScreenSuggestCompany");
    }

    @Override
    public void onScrolledToLetter(FastScrollableLetter letter) {
        getViewState().setFocus(letter);

        // Compares the first char of the letter's string form with the first char of each name
        // exactly. If no name matches, only the focus changes and the list does not scroll.
        for (Company c : filteredCompanies) {
            if (letter.toString().charAt(0) == c.name.charAt(0)) {
                getViewState().scrollTo(filteredCompanies.indexOf(c));
                break;
            }
        }
    }

    @Override
    public void onScrolledToPosition(int position) {
        // An empty list or an out-of-range position resets the focus to A. For example, position
        // 10 in a list of 10 companies lands here.
        if (filteredCompanies.size() == 0 || position > filteredCompanies.size() - 1 || position < 0) {
            getViewState().setFocus(FastScrollableLetter.A);
            return;
        }

        char letter = filteredCompanies.get(position).name.charAt(0);
        // A name that starts with a digit or a symbol leaves the focus where it was.
        if (isLetter(letter)) {
            getViewState().setFocus(FastScrollableLetter.from(letter));
        }
    }

    @Override
    public void onBindItemView(int position, BaseItemView itemView) {
        Company company = filteredCompanies.get(position);
        // The cast throws if the adapter ever passes a holder of another type.
        CompaniesContract.ItemView v = (CompaniesItemView) itemView;
        v.setTitle(company.name);
        v.setShop(company.onGUU);
        v.setParty(company.getPoliticalPartyType());
        // Claimed companies are only logged; their row looks the same as any other.
        if (company.isClaimed) {
            Log.e("Company Claimed:", company.name);
        }
    }

    @Override
    public void onItemClicked(int position) {
        repository.setCompanyToShow(filteredCompanies.get(position));
        router.navigateTo("ScreenCompanyPage");
    }

    @Override
    public int getItemsCount() {
        // The null check returns 0, so the adapter still gets a count of 2 rows.
        return filteredCompanies == null ? 0 : filteredCompanies.size();
    }

    public void setMode(CompaniesContract.Mode mode) {
        this.mode = mode;
        // The view calls this as it creates its sort buttons, which start at Name A to Z.
        this.sortOrder = SortOrder.NAME_DOWN;

        // RECENT, MY_BRANDS and the default case all read the full company stream and narrow it
        // later in setCompaniesByMode. Only POPULAR uses a separate stream.
        Observable<List<Company>> companiesObservable;
        switch (mode) {
            case RECENT:
                companiesObservable = repository.getCompaniesObservable();
                break;
            case POPULAR:
                companiesObservable = repository.getPopularCompaniesObservable();
                break;
            case MY_BRANDS:
                companiesObservable = repository.getCompaniesObservable();
                break;
            default:
                companiesObservable = repository.getCompaniesObservable();
                break;
        }
        // An error on the company stream shows its message and ends that subscription, so no more
        // emissions arrive after it.
        disposables.add(companiesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        companies -> {
                            // Each emission replaces the list in place, re-derives it for the
                            // mode and rebuilds filteredCompanies with the current query.
                            this.companies.clear();
                            this.companies.addAll(companies);
                            setCompaniesByMode();
                        }, throwable -> router.showSystemMessage(throwable.getMessage())));

        // MY_BRANDS never subscribes to a search query; setCompaniesByMode clears filter for it
        // instead.
        if (mode == CompaniesContract.Mode.MY_BRANDS) return;

        // Every mode except DEFAULT reads the single-category query stream.
        Observable<String> searchQueryObservable = mode != CompaniesContract.Mode.DEFAULT ?
                repository.getSearchQueryObservableSingleCategory() : repository.getSearchQueryObservable();
        // Waits for 300 ms without a new query and drops repeated values, so typing runs one
        // filter pass per pause.
        disposables.add(searchQueryObservable
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        filter -> {
                            this.filter = filter;
                            filter();
                        }));

    }

    @Override
    public void onDestroy() {
        // Ends the company stream, the query stream and any pending filter passes held in
        // disposables.
        disposables.dispose();
    }

    private void setCompaniesByMode() {
        List<Company> modeCompanies = new ArrayList<>();
        if (mode == CompaniesContract.Mode.SINGLE_CATEGORY) {
            for (Company company : companies) {
                // Reads the category chosen in the repository at each emission, such as the one
                // set by onCelebritiesClicked.
                if (company.categories.contains(categoriesRepository.getCategoryToShow().id)) {
                    modeCompanies.add(company);
                }
            }
        } else if (mode == CompaniesContract.Mode.RECENT){
            // RECENT keeps the last 31 companies in emitted order, before sorting. With 40
            // companies from is 9, which keeps indexes 9 to 39; with fewer than 31, all are kept.
            int from = Math.max(0, companies.size() - 31);
            modeCompanies.addAll(companies.subList(from, companies.size()));
        } else if (mode == CompaniesContract.Mode.MY_BRANDS) {
            for (Company company : companies){
                // When getCurrentUser() returns null or follows no brands, every company is
                // skipped and the list ends up empty.
                if (userRepo.getCurrentUser()==null || userRepo.getCurrentUser().myBrands == null) continue;
                // A company is kept when its key equals one of the keys in the user's myBrands
                // map.
                for (String key : userRepo.getCurrentUser().myBrands.keySet()) {
                    if (key.equals(company.key)) {
                        modeCompanies.add(company);
                        break;
                    }
                }
            }
        } else {
            modeCompanies.addAll(companies);
        }
        // companies is replaced in place with the sorted subset. The next emission clears it
        // first, so the subset is rebuilt from the new data each time.
        companies.clear();
        companies.addAll(sortCompanies(SortOrder.NAME_DOWN, modeCompanies));
        if (mode == CompaniesContract.Mode.MY_BRANDS) {
            this.filter = "";
        }
        filter();
    }

    private List<Company> sortCompanies(SortOrder sortOrder, List<Company> companiesToSort ) {
        List<Company> sorted = new ArrayList<>(companiesToSort);
        // Collections.sort is stable, so companies with the same party keep their incoming A to Z
        // order. String.compareTo orders by char value, so uppercase initials come before
        // lowercase ones.
        Collections.sort(sorted, (c1, c2) -> {
            switch (sortOrder) {
                case NAME_UP:
                    return c2.name.compareTo(c1.name);
                case NAME_DOWN:
                    return c1.name.compareTo(c2.name);
                case PARTY_UP:
                    return Integer.compare(c2.getPoliticalPartyType().sortOrder(),
                            c1.getPoliticalPartyType().sortOrder());
                case PARTY_DOWN:
                    return Integer.compare(c1.getPoliticalPartyType().sortOrder(),
                            c2.getPoliticalPartyType().sortOrder());
                default:
                    return 0;
            }
        });

        // Names whose first char is not an ASCII letter move to the end for A to Z and to the
        // front for Z to A, keeping their order among themselves. For example, A to Z on 1st,
        // Alpha, Zeta gives Alpha, Zeta, 1st.
        if (sortOrder == SortOrder.NAME_UP || sortOrder == SortOrder.NAME_DOWN) {
            List<Company> nonLetterCompanies = new ArrayList<>();
            for (Company company : sorted) {
                if (!isLetter(company.name.charAt(0))) {
                    nonLetterCompanies.add(company);
                }
            }
            sorted.removeAll(nonLetterCompanies);
            if (sortOrder == SortOrder.NAME_DOWN) sorted.addAll(nonLetterCompanies);
            else sorted.addAll(0, nonLetterCompanies);
        }
        return sorted;
    }

    private void filter() {
        // Case-insensitive substring match on the name, so an empty filter keeps every company.
        // The pass reads a copy, as the main thread refills companies on each emission; its result
        // keeps the chosen sort order and replaces filteredCompanies on the main thread.
        disposables.add(Single.just(new ArrayList<>(companies))
                .map(companies -> {
                    List<Company> filteredCompanies = new ArrayList<>();
                    for (Company c : companies) {
                        if (c.name.toLowerCase().contains(filter.toLowerCase()))
                            filteredCompanies.add(c);
                    }
                    // The sort order is read when this lambda runs on the io thread, so a sort
                    // change made before that is applied here too.
                    return sortCompanies(sortOrder, filteredCompanies);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(companies -> {
                    // Each pass replaces the shown list whole, then the view redraws from the new
                    // count and items.
                    this.filteredCompanies = companies;
                    getViewState().updateList();
                }));
    }

    private boolean isLetter(char c) {
        // Accepts only ASCII letters: codes 97 to 122 are a to z and 65 to 90 are A to Z.
        return ((c < 123 && c > 96) || (c < 91 && c > 64));
    }
}
