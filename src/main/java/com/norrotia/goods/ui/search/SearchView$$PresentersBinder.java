/*
 * Tells the presenter library how to fill SearchView's presenter field. getPresenterFields returns
 * a list with one descriptor, which creates a SearchPresenter when a new one is needed and casts
 * and assigns whichever presenter it is handed.
 */
package com.norrotia.goods.ui.search;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SearchView$$PresentersBinder extends moxy.PresenterBinder<SearchView> {

    public class PresenterBinder extends moxy.presenter.PresenterField<SearchView> {
        public PresenterBinder() {
            super("presenter", null, SearchPresenter.class);
        }

        @Override
        public void bind(SearchView target, MvpPresenter presenter) {
            target.presenter = (SearchPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SearchView target) {
            // Uses the package-private constructor, which also injects the repositories.
            return new SearchPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SearchView>> getPresenterFields() {
        ArrayList<PresenterField<? super SearchView>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
