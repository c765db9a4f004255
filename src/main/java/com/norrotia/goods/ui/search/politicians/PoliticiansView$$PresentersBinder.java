/*
 * Tells Moxy how to supply and attach the one presenter of PoliticiansView: getPresenterFields
 * returns a single field descriptor, whose providePresenter builds a new PoliticiansPresenter and
 * whose bind writes the presenter Moxy hands back into the fragment's presenter field.
 */
package com.norrotia.goods.ui.search.politicians;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PoliticiansView$$PresentersBinder extends moxy.PresenterBinder<PoliticiansView> {
    public class PresenterBinder extends PresenterField<PoliticiansView> {
        public PresenterBinder() {
            super("presenter", null, PoliticiansPresenter.class);
        }

        @Override
        public void bind(PoliticiansView target, MvpPresenter presenter) {
            // The cast matches the class given to the constructor and the type providePresenter
            // creates.
            target.presenter = (PoliticiansPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PoliticiansView target) {
            return new PoliticiansPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PoliticiansView>> getPresenterFields() {
        List<PresenterField<? super PoliticiansView>> result = new ArrayList<>(1);
        result.add(new PresenterBinder());
        return result;
    }
}
