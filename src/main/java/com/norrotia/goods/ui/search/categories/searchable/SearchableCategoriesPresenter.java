/*
 * Takes search query edits from the view, sends each one back through the view state and passes it
 * to the categories repository. It also routes instruction requests to the "ScreenInstructions"
 * screen. Its repository and router come from the app component when the presenter is built.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CategoriesRepository;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.terrakok.cicerone.Router;

public class SearchableCategoriesPresenter extends MvpPresenter<SearchableCategoriesContract.View>
        implements SearchableCategoriesContract.Presenter {

    @Inject
    CategoriesRepository repository;
    @Inject
    Router router;

    private final CompositeDisposable disposables = new CompositeDisposable();

    SearchableCategoriesPresenter() {
        // Injection runs in the constructor, so repository and router are set before any callback
        // uses them.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {

    }

    @Override
    public void onSearchQueryChanged(String query) {
        // The query goes back to the view before it reaches the repository.
        getViewState().setQuery(query);
        repository.setSearchQuery(query);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void onInstructionsClicked() {
        router.navigateTo("ScreenInstructions");
    }
}
