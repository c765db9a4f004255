/*
 * Tells Moxy how to fill MainView's presenter field. A single PresenterField names the field and
 * passes a null tag and MainPresenter as the type. It builds a new MainPresenter when one is
 * needed and assigns it by cast in bind.
 */
package com.norrotia.goods.ui.main;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MainView$$PresentersBinder extends moxy.PresenterBinder<MainView> {
    @Override
    public List<PresenterField<? super MainView>> getPresenterFields() {
        // Sized for the one presenter field.
        List<PresenterField<? super MainView>> _presenters = new ArrayList<>(1);

        _presenters.add(new PresenterBinder());
        return _presenters;
    }

    public class PresenterBinder extends PresenterField<MainView> {
        public PresenterBinder() {
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainView target, MvpPresenter presenter) {
            target.presenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainView target) {
            return new MainPresenter();
        }
    }
}
