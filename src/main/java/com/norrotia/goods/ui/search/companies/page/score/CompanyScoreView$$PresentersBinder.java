/*
 * Lists for Moxy the one presenter field of CompanyScoreView. getPresenterFields returns a single
 * PresenterBinder, whose providePresenter creates the presenter and whose bind casts it and stores
 * it in the view's public presenter field.
 */
package com.norrotia.goods.ui.search.companies.page.score;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CompanyScoreView$$PresentersBinder extends moxy.PresenterBinder<CompanyScoreView> {

    @Override
    public List<PresenterField<? super CompanyScoreView>> getPresenterFields() {
        List<PresenterField<? super CompanyScoreView>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<CompanyScoreView> {
        public PresenterBinder() {
            super("presenter", null, CompanyScorePresenter.class);
        }

        @Override
        public void bind(CompanyScoreView target, MvpPresenter presenter) {
            target.presenter = (CompanyScorePresenter)presenter;
        }

        @Override
        public CompanyScorePresenter providePresenter(CompanyScoreView delegated) {
            // The delegated view is ignored, and every call returns a new presenter.
            return new CompanyScorePresenter();
        }
    }
}
