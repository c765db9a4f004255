/*
 * Tells Moxy that RecommendationsView has one presenter field, named presenter, and how to fill
 * it. providePresenter builds a new RecommendationsPresenter and ignores the view argument. bind
 * casts whatever presenter Moxy hands back and stores it in the activity's field.
 */
package com.norrotia.goods.ui.profile.recommendations;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class RecommendationsView$$PresentersBinder extends moxy.PresenterBinder<RecommendationsView> {
    public class PresenterBinder extends moxy.presenter.PresenterField<RecommendationsView> {
        public PresenterBinder() {
            super("presenter", null, RecommendationsPresenter.class);
        }

        @Override
        public void bind(RecommendationsView target, MvpPresenter presenter) {
            target.presenter = (RecommendationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<? extends Object> providePresenter(RecommendationsView delegateAsView) {
            // Built here in the same package because the presenter's constructor is
            // package-private; that constructor starts loading income levels at once.
            return new RecommendationsPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super RecommendationsView>> getPresenterFields() {
        ArrayList<moxy.presenter.PresenterField<? super RecommendationsView>> presenters = new ArrayList<moxy.presenter.PresenterField<? super RecommendationsView>>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }
}
