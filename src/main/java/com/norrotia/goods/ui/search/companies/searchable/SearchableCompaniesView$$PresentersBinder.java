/*
 * Tells Moxy which field of SearchableCompaniesView holds a presenter, and how to build and assign
 * it. getPresenterFields returns a single PresenterBinder. Moxy calls providePresenter when it has
 * no stored presenter for the tag "presenter", and then calls bind to write the field.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SearchableCompaniesView$$PresentersBinder extends moxy.PresenterBinder<SearchableCompaniesView>
{

    @Override
    public List<PresenterField<? super SearchableCompaniesView>> getPresenterFields()
    {
        List<PresenterField<? super SearchableCompaniesView>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());
        return list;
    }

    
    public class PresenterBinder extends PresenterField<SearchableCompaniesView> {
        public PresenterBinder() {
            // The tag "presenter", a null presenter id and the presenter class are what Moxy uses
            // to look up and store this instance.
            super(
                "presenter",
                null,
                SearchableCompaniesPresenter.class
            );
        }

        @Override
        public void bind(SearchableCompaniesView target, MvpPresenter presenter) {
            target.presenter = (SearchableCompaniesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SearchableCompaniesView delegateTarget) {
            // The presenter's constructor injects its own dependencies, so no setup is needed
            // here.
            return new SearchableCompaniesPresenter();
        }

    }
}
