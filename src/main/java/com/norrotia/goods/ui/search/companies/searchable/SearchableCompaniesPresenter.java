/*
 * Presenter for the searchable companies screen. It echoes every query edit back through the view
 * state, passes the query to CompaniesRepository, and turns instruction clicks into a Router
 * command. The repository and router are filled from the app component in the constructor, so they
 * are set before any callback runs.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CompaniesRepository;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import moxy.MvpPresenter;

import ru.terrakok.cicerone.Router;

public class SearchableCompaniesPresenter extends MvpPresenter<SearchableCompaniesContract.View>
        implements SearchableCompaniesContract.Presenter {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    CompaniesRepository repository;
    @Inject
    Router router;

    SearchableCompaniesPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {

    }

    @Override
    public void onSearchQueryChanged(String query) {
        // The view writes the text back with its watcher detached, so this echo does not call
        // onSearchQueryChanged again.
        getViewState().setQuery(query);
        repository.setSearchQuerySubjectSingleCategory(query);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void onInstructionsClicked() {
        // SearchableCompaniesView.forward handles this key by opening InstructionsView, but only
        // while the activity has set its navigator, between onResume and onPause.
        router.navigateTo("ScreenInstructions");
    }
}
