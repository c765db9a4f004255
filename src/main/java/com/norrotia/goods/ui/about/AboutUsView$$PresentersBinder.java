/*
 * Tells Moxy how to create the About presenter and how to put it into the fragment's presenter
 * field.
 */
package com.norrotia.goods.ui.about;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AboutUsView$$PresentersBinder extends moxy.PresenterBinder<com.norrotia.goods.ui.about.AboutUsView> {

    @Override
    public List<PresenterField<? super AboutUsView>> getPresenterFields() {
        // There is one presenter field, so the list is sized for one entry.
        ArrayList<PresenterField<? super AboutUsView>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<AboutUsView> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter" with the About presenter class;
            // providePresenter below builds the instance, and bind stores it in the view.
            super("presenter", null, com.norrotia.goods.ui.about.AboutUsPresenter.class);
        }

        @Override
        public void bind(AboutUsView target, MvpPresenter presenter) {
            target.presenter = (AboutUsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AboutUsView delegateView) {
            return new com.norrotia.goods.ui.about.AboutUsPresenter();
        }
    }
}
