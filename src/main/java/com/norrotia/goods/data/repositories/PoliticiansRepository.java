/*
 * Keeps the politician list from a politicians manager and links politicians and companies through
 * the politician keys each company carries. The constructor subscribes at once. Each emission
 * replaces the cached list and goes to politiciansSubject, which replays the latest list; an error
 * ends it. fetchFromFirebase only starts the load.
 */
package com.norrotia.goods.data.repositories;

import com.norrotia.goods.data.base.PoliticiansManager;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Politician;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class PoliticiansRepository implements BaseRepository<Politician> {

    private PoliticiansManager politiciansManager;
    /**
     * A PublishSubject, so late subscribers miss earlier queries.
     */
    private PublishSubject<String> searchQuerySubject = PublishSubject.create();

    private List<Politician> politicians;
    private Politician politicianToShow;
    private CompaniesRepository companiesRepository;
    private Subject<List<Politician>> politiciansSubject = BehaviorSubject.create();

    public PoliticiansRepository(CompaniesRepository companiesRepository, PoliticiansManager politiciansManager) {
        this.companiesRepository = companiesRepository;
        this.politiciansManager = politiciansManager;
        politiciansManager.getPoliticiansObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Observer<List<Politician>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(List<Politician> value) {
                        politicians = value;
                        politiciansSubject.onNext(value);
                    }
                    @Override
                    public void onError(Throwable e) { politiciansSubject.onError(e); }
                    @Override
                    public void onComplete() { }
                });
    }

    @Override
    public void setSearchQuery(String query) {
        searchQuerySubject.onNext(query);
    }

    @Override
    public Observable<String> getSearchQueryObservable() {
        return searchQuerySubject;
    }

    public Observable<List<Politician>> getPoliticiansObservable() {
        return politiciansSubject;
    }

    @Override
    public void fetchFromFirebase() {
        politiciansManager.fetchPoliticians();
    }

    /**
     * Returns, in company-list order, the companies whose politician keys include this politician,
     * leaving out any company scored exactly 100. It needs companiesRepository to hold a list,
     * since getCompanies throws before then.
     */
    public List<Company> getCompaniesFor(Politician politician) {
        List<Company> companies = new ArrayList<>();
        // here I have to iterate over all companies, inefficient
        for (Company company : companiesRepository.getCompanies()) {
            if (company.politicianKeys.contains(politician.getKey()) && company.score != 100) {
                companies.add(company);
            }
        }
        return companies;
    }

    /**
     * Returns politicians in the cached politician order, not the company's key order, and skips
     * keys with no loaded politician. Before the first politician list arrives, politicians is
     * null and the loop throws.
     */
    public List<Politician> getTopPoliticiansFor(Company company) {
        List<Politician> topPoliticians = new ArrayList<>();
        // here we have to iterate over all politicians, inefficient
        for (Politician politician : politicians) {
            if (company.politicianKeys.contains(politician.getKey())) {
                topPoliticians.add(politician);
            }
        }
        return topPoliticians;
    }

    public Politician getPoliticianToShow() {
        return this.politicianToShow;
    }

    /**
     * Keeps the politician for display until replaced; getPoliticianToShow returns null before the
     * first call.
     */
    public void setPoliticianToShow(Politician politician) {
        this.politicianToShow = politician;
    }

}
