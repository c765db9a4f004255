/*
 * Tells the MVP library how to fill the view's presenter field. There is one field entry, named
 * presenter, with no tag. It creates a new ScoreReportPresenter when one is needed and assigns the
 * presenter the library hands back.
 */
package com.norrotia.goods.ui.profile.report;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ScoreReportView$$PresentersBinder extends moxy.PresenterBinder<ScoreReportView> {

    @Override
    public List<PresenterField<? super ScoreReportView>> getPresenterFields() {
    
        // There is one entry, for the single @InjectPresenter field.
        List<PresenterField<? super ScoreReportView>> list = new ArrayList<>(1);
        list.add(new ScoreReportView$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ScoreReportView> {
        public PresenterBinder() {
            super("presenter", null, ScoreReportPresenter.class);
        }

        @Override
        public void bind(ScoreReportView target, MvpPresenter presenter) {
            target.presenter = (ScoreReportPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScoreReportView target) {
            return new ScoreReportPresenter();
        }
    }
}
