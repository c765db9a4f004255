/*
 * Loads the categories, keeps a filtered and sorted copy that matches the current search query,
 * and drives the list and the fast scroller from that copy. On first attach it subscribes to the
 * repository's categories stream and its search-query stream. Each new list or query reruns
 * filtering, which rebuilds filteredCategories and tells the view to refresh. Row binding, clicks
 * and scroll positions all index into filteredCategories, so they use list indexes without the
 * header offset.
 */
package com.norrotia.goods.ui.search.categories;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.model.Category;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;
import com.norrotia.goods.ui.base.items.BaseItemView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class CategoriesPresenter extends BaseMvpPresenter<CategoriesContract.View> implements CategoriesContract.Presenter {

    @Inject
    CategoriesRepository repository;

    @Inject
    Router router;

    /**
     * Holds the full list from the latest emission and is replaced on each new one.
     */
    private List<Category> categories = new ArrayList<>();
    private List<Category> filteredCategories = new ArrayList<>();

    /**
     * Empty by default, and every name contains the empty string, so all categories show until a
     * query arrives.
     */
    private String filter = "";

    CategoriesPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        // Fetched on an io thread and delivered on the main thread, where the lists change and the
        // view is told to update.
        repository.getCategoriesObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Category> categories) {
                        CategoriesPresenter.this.categories.clear();
                        CategoriesPresenter.this.categories.addAll(categories);

                        filter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        router.showSystemMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // No schedulers are applied here, so filtering runs on whatever thread emits the query.
        disposables.add(repository.getSearchQueryObservable()
                .subscribe(query -> {
                    filter = query;
                    filter();
                }));
    }

    @Override
    public void onBindItemView(int position, BaseItemView view) {
        view.setTitle(filteredCategories.get(position).name);
    }

    @Override
    public void onItemClicked(int position) {
        repository.setCategoryToShow(filteredCategories.get(position));
        router.navigateTo("ScreenCategoryCompanies");
    }

    @Override
    public int getItemsCount() {
        return filteredCategories == null ? 0 : filteredCategories.size();
    }

    @Override
    public void onScrolledToLetter(FastScrollableLetter letter) {
        // Focus moves to the letter even when no category starts with it; the list scrolls only
        // when there is a match.
        getViewState().setFocus(letter);

        for (int i = 0; i < filteredCategories.size(); i++) {
            Category category = filteredCategories.get(i);

            // This is an exact character match, so case counts. Because the list is sorted, the
            // first match is the top of that letter's block.
            if (letter.toString().charAt(0) == category.name.charAt(0)) {
                getViewState().scrollTo(i);
                break;
            }
        }
    }

    @Override
    public void onScrolledToPosition(int pos) {
        // An index of -1, when the header is the first visible row, lands here and resets the
        // focus to A.
        if (pos < 0 || pos > filteredCategories.size() - 1 || filteredCategories.size() == 0) {
            getViewState().setFocus(FastScrollableLetter.A);
            return;
        }

        char letter = filteredCategories.get(pos).name.charAt(0);

        // Names that start with a digit or any non-ASCII character leave the focus unchanged.
        if (isLetter(letter))
            getViewState().setFocus(FastScrollableLetter.from(letter));
    }

    private void filter() {
        filteredCategories.clear();

        for (Category category : categories) {
            if (category.name.toLowerCase().contains(filter.toLowerCase()))
                filteredCategories.add(category);
        }

        // String.compareTo is case-sensitive, so "Zed" sorts before "apple".
        Collections.sort(filteredCategories, (o1, o2) -> o1.name.compareTo(o2.name));

        getViewState().updateList();
    }

    @Override
    public void onPopularBrandsClicked() {
        router.navigateTo("ScreenPopularCompanies");
    }

    @Override
    public void onRecentBrandsClicked() {
        router.navigateTo("ScreenRecentCompanies");
    }

    // ASCII letters only: 'a'..'z' or 'A'..'Z'
    private boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
