/*
 * Supplies Moxy with the description of SurveyView's one presenter field. getPresenterFields
 * returns a single descriptor tagged "presenter". Its providePresenter creates a new
 * SurveyPresenter. Its bind casts the presenter Moxy passes in and stores it in the view's
 * package-private presenter field.
 */
package com.norrotia.goods.ui.survey;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SurveyView$$PresentersBinder extends moxy.PresenterBinder<SurveyView> {

    @Override
    public List<PresenterField<? super SurveyView>> getPresenterFields() {
        List<PresenterField<? super SurveyView>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<SurveyView> {
        public PresenterBinder() {
            super("presenter", null, SurveyPresenter.class);
        }

        @Override
        public void bind(SurveyView target, MvpPresenter presenter) {
            target.presenter = (SurveyPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SurveyView target) {
            return new SurveyPresenter();
        }
    }
}
