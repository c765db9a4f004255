package com.norrotia.goods.ui.browser;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy about the view's one presenter field, tagged "presenter".
 */
public class BrowserView$$PresentersBinder extends moxy.PresenterBinder<BrowserView> {

    @Override
    public List<PresenterField<? super BrowserView>> getPresenterFields() {
        List<PresenterField<? super BrowserView>> list = new ArrayList<>(1);
        list.add(new BrowserView$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<BrowserView> {
        public PresenterBinder() {
            super("presenter", null, BrowserPresenter.class);
        }

        @Override
        public void bind(BrowserView target, MvpPresenter presenter) {
            // The cast holds because providePresenter only builds BrowserPresenter.
            target.presenter = (BrowserPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BrowserView target) {
            return new BrowserPresenter();
        }
    }
}
