/*
 * Tells the presenter framework about the view's single presenter field. It lists one
 * PresenterField named "presenter" and builds a new SearchableCategoriesPresenter when asked for
 * one. On binding it writes the given presenter into the view's package-visible field.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import java.util.ArrayList;
import java.util.List;

public class SearchableCategoriesView$$PresentersBinder extends moxy.PresenterBinder<SearchableCategoriesView> {
    @Override
    public List<moxy.presenter.PresenterField<? super SearchableCategoriesView>> getPresenterFields() {
        ArrayList<moxy.presenter.PresenterField<? super SearchableCategoriesView>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<SearchableCategoriesView> {

        public PresenterBinder() {
            super("presenter", null, SearchableCategoriesPresenter.class);
        }

        @Override
        public void bind(SearchableCategoriesView target, moxy.MvpPresenter presenter) {
            // The cast expects the framework to pass a SearchableCategoriesPresenter, such as the
            // one built by providePresenter.
            target.presenter = (SearchableCategoriesPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SearchableCategoriesView target) {
            return new SearchableCategoriesPresenter();
        }
    }
}
