/*
 * Caches the company list from a companies manager and exposes it along with popular companies,
 * search queries, alternative brands, recommendations grouped by category and view counts. The
 * constructor subscribes to the manager's list and popular streams straight away. Each list
 * emission replaces the cache and is sent on as a copy, while an error ends the matching subject.
 * Alternatives, recommendations and getCompanies read the cache, so a list must have arrived
 * first. fetchFromFirebase only asks the manager to load; results come back through the
 * constructor's subscriptions.
 */
package com.norrotia.goods.data.repositories;

import android.util.Pair;

import com.norrotia.goods.data.remote.FirebaseCompaniesManager;
import com.norrotia.goods.model.Category;
import com.norrotia.goods.model.Company;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

public class CompaniesRepository implements BaseRepository<Company> {

    private FirebaseCompaniesManager firebaseCompaniesManager;
    private UserRepository userRepo;
    private CategoriesRepository categoriesRepo;

    /**
     * BehaviorSubject, so a screen that subscribes later still receives the current query. The
     * searchable companies screen (one category, popular, recent) has its own query stream below.
     */
    private BehaviorSubject<String> searchQuerySubject = BehaviorSubject.create();
    private BehaviorSubject<String> searchQuerySubjectSingleCategory = BehaviorSubject.create();

    /**
     * Null until setCompanyToShow is called.
     */
    private Company companyToShow;
    private List<Company> companies;

    /**
     * Holds the two subscriptions made in the constructor.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These BehaviorSubjects replay the latest copy to a new subscriber.
     */
    private BehaviorSubject<List<Company>> companySubject = BehaviorSubject.create();
    private BehaviorSubject<List<Company>> popularCompanySubject = BehaviorSubject.create();
    private BehaviorSubject<List<Company>> userCompanySubject = BehaviorSubject.create();

    public CompaniesRepository(FirebaseCompaniesManager firebaseCompaniesManager, UserRepository userRepo, CategoriesRepository categoriesRepo) {
        this.firebaseCompaniesManager = firebaseCompaniesManager;
        this.userRepo = userRepo;
        this.categoriesRepo = categoriesRepo;
        disposables.add(firebaseCompaniesManager.getCompaniesObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(companies -> {
                    // The cache keeps the emitted list itself, while subscribers get a copy, so
                    // changing an emitted copy leaves the cache untouched.
                    this.companies = companies;
                    companySubject.onNext(new ArrayList<>(companies));
                }, companySubject::onError));
        disposables.add(firebaseCompaniesManager.getPopularCompaniesObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(campanies -> {
                   popularCompanySubject.onNext(new ArrayList<>(campanies));
                }, popularCompanySubject::onError));
    }

    public Observable<List<Company>> getCompaniesObservable() {
        return companySubject;
    }

    public Observable<List<Company>> getAlternativeBrandsFor(Company company) {
        // fromCallable defers the work until subscription and reads the cache at that moment. If
        // no list has arrived, companies is null, and the helper's addAll throws; this reaches the
        // subscriber as onError. A null current user gives the no-party selection.
        return Observable.fromCallable(() -> new AlternativeBrandsHelper(userRepo.getCurrentUser(), company, companies).get());
    }

    public Observable<List<Company>> getPopularCompaniesObservable() { return popularCompanySubject; }

    @Override
    public void setSearchQuery(String query) {
        searchQuerySubject.onNext(query);
    }

    @Override
    public Observable<String> getSearchQueryObservable() {
        return searchQuerySubject;
    }

    @Override
    public void fetchFromFirebase() {
        firebaseCompaniesManager.fetchCompanies();
    }

    /**
     * Feeds the separate query stream of the single-category screen; setSearchQuery does not reach
     * it.
     */
    public void setSearchQuerySubjectSingleCategory(String query) {
        this.searchQuerySubjectSingleCategory.onNext(query);
    }

    public Observable<String> getSearchQueryObservableSingleCategory()
    {
        return searchQuerySubjectSingleCategory;
    }


    public Company getCompanyToShow() {
        return companyToShow;
    }

    public void setCompanyToShow(Company company) {
        this.companyToShow = company;
    }

    public List<Company> getCompanies() {
        // Returns a copy of the cache, so callers may change it freely. It throws
        // NullPointerException before the first list arrives.
        return new ArrayList<>(companies);
    }

    /**
     * Returns a new subject per call, which emits once per server result. The order of categories
     * and company keys from the server is kept. An error is passed on to the subject.
     */
    public Observable<List<Pair<Category, List<Company>>>> getRecommendations(final String companyKey) {
        // The manager's call is subscribed at once, not when the caller subscribes, and the
        // BehaviorSubject keeps the result for a later subscriber.
        BehaviorSubject<List<Pair<Category, List<Company>>>> subject = BehaviorSubject.create();
        firebaseCompaniesManager.getRecommendations(companyKey).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Observer<List<Pair<String, List<String>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(List<Pair<String, List<String>>> value) {
                        List<Pair<Category, List<Company>>> recommendations = new ArrayList<>();
                        for (Pair<String, List<String>> recommendation : value) {
                            List<Company> recommendedCompanies = new ArrayList<>();
                            // A category id with no match keeps this blank Category, so every pair
                            // has a non-null category.
                            Category category = new Category();
                            for (Category c : categoriesRepo.getAllCategories()) {
                                if (c.id.equals(recommendation.first)) {
                                    category = c;
                                    break;
                                }
                            }

                            // Keys not found in the loaded company list are skipped, so
                            // recommendedCompanies can be shorter than recommendation.second. This
                            // loop needs companies to be loaded.
                            for (String compKey : recommendation.second) {
                                for (Company c : companies) {
                                    if (c.key.equals(compKey)) {
                                        recommendedCompanies.add(c);
                                        break;
                                    }
                                }
                            }
                            recommendations.add(new Pair<>(category, recommendedCompanies));
                        }
                        subject.onNext(recommendations);
                    }

                    @Override
                    public void onError(Throwable e) { subject.onError(e); }
                    // Completion is not passed on, so the returned subject never completes.
                    @Override
                    public void onComplete() { }
                });
        return subject;
    }

    /**
     * Resolves with the first count the manager emits; the SingleSubject ignores later counts.
     * Errors are dropped, so on failure the Single gets no result.
     */
    public Single<Integer> getCompanyViews(String companyKey) {
        SingleSubject<Integer> subject = SingleSubject.create();
        firebaseCompaniesManager.getCompanyViewsCount(companyKey).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(Integer value) {
                        subject.onSuccess(value);
                    }
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onComplete() { }
                });
        return subject;
    }

    /**
     * Passes the manager's Single through unchanged.
     */
    public Single<Long> incrementCompanyViews(String companyKey) {
        return firebaseCompaniesManager.incrementCompanyViewsValue(companyKey);
    }
}
