/*
 * Tells Moxy how to create and attach the one presenter of PoliticianPageView: the single field
 * descriptor builds a new PoliticianPagePresenter on request and assigns the presenter Moxy
 * supplies to the activity's presenter field.
 */
package com.norrotia.goods.ui.search.politicians.page;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PoliticianPageView$$PresentersBinder extends moxy.PresenterBinder<PoliticianPageView> {
    public class PresenterBinder extends PresenterField<PoliticianPageView> {
        public PresenterBinder() {
            super("presenter", null, PoliticianPagePresenter.class);
        }

        @Override
        public void bind(PoliticianPageView target, MvpPresenter presenter) {
            target.presenter = (PoliticianPagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PoliticianPageView target) {
            // This call works because the class shares a package with PoliticianPagePresenter,
            // whose constructor is package-private.
            return new PoliticianPagePresenter();
        }
    }

    @Override
    public List<PresenterField<? super PoliticianPageView>> getPresenterFields() {
        List<PresenterField<? super PoliticianPageView>> result = new ArrayList<>(1);
        result.add(new PresenterBinder());
        return result;
    }
}
