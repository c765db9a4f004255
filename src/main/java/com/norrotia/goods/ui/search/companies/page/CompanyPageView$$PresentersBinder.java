/*
 * Tells Moxy how to create CompanyPageView's presenter and how to attach it. The single
 * PresenterField builds a CompanyPagePresenter and assigns it to the view's presenter field.
 */
package com.norrotia.goods.ui.search.companies.page;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CompanyPageView$$PresentersBinder extends moxy.PresenterBinder<CompanyPageView> {

    @Override
    public List<PresenterField<? super CompanyPageView>> getPresenterFields() {
        List<PresenterField<? super CompanyPageView>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CompanyPageView> {

        public PresenterBinder() {
            super("presenter", null, CompanyPagePresenter.class);
        }

        @Override
        public void bind(CompanyPageView delegated, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a CompanyPagePresenter.
            delegated.presenter = (CompanyPagePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompanyPageView delegated) {
            // The no-argument constructor injects its own dependencies through the app component,
            // so no arguments are needed here.
            return new CompanyPagePresenter();
        }

    }
}
