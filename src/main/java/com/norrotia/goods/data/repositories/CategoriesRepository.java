/*
 * Holds categories from a category manager, republishes its updates, keeps the category chosen for
 * display and carries a search query stream. The categories observable emits nothing until
 * fetchFromFirebase has run and the manager has produced a list.
 */
package com.norrotia.goods.data.repositories;

import android.util.Pair;

import com.norrotia.goods.data.remote.FirebaseCategoryManager;
import com.norrotia.goods.model.Category;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CategoriesRepository implements BaseRepository<Category> {

    private FirebaseCategoryManager firebaseDataManager;
    /**
     * A PublishSubject, so a subscriber only sees queries set after it subscribed.
     */
    private PublishSubject<String> searchQuerySubject = PublishSubject.create();
    private Category category;
    /**
     * Replays the latest list to each new subscriber; it is fed only from the subscription made in
     * fetchFromFirebase.
     */
    private BehaviorSubject<List<Category>> categorySubject = BehaviorSubject.create();

    public CategoriesRepository(FirebaseCategoryManager firebaseDataManager) {
        this.firebaseDataManager = firebaseDataManager;
    }

    /**
     * Null until setCategoryToShow is called.
     */
    public Category getCategoryToShow() {
        return category;
    }

    public List<Category> getAllCategories() {
        return firebaseDataManager.getCategories();
    }

    public List<Pair<String, String>> getAllReviewCategories() {
        return firebaseDataManager.getReviewCategories();
    }

    public void setCategoryToShow(Category category) {
        this.category = category;
    }

    public Observable<List<Category>> getCategoriesObservable() { return categorySubject; }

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
        // Starts the fetch, then subscribes; each call adds another subscription. Errors and
        // completion are dropped, so categorySubject only ever receives lists.
        firebaseDataManager.fetchCategories();
        firebaseDataManager.getCategoriesObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Observer<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(List<Category> value) { categorySubject.onNext(value); }
                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onComplete() { }
                });
    }

}
