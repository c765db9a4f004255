package com.norrotia.goods.ui.search.companies;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Lets the presenter library create a CompaniesPresenter and assign it to the view. MyCompaniesView
 * has no binder of its own, so the library finds this one through its superclass.
 */
public class CompaniesView$$PresentersBinder extends moxy.PresenterBinder<CompaniesView> {
    public class PresenterBinder extends PresenterField<CompaniesView> {
        public PresenterBinder() {
            super("presenter", null, CompaniesPresenter.class);
        }

        @Override
        public void bind(CompaniesView target, MvpPresenter presenter) {
            target.presenter = (CompaniesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CompaniesView target) {
            return new CompaniesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super CompaniesView>> getPresenterFields() {
        List<PresenterField<? super CompaniesView>> result = new ArrayList<>(1);
        result.add(new PresenterBinder());
        return result;
    }
}
