/*
 * Tells Moxy how to supply LauncherView's presenter. One PresenterField, for the field named
 * presenter, creates a new LauncherPresenter and assigns the one Moxy hands back, cast to
 * LauncherPresenter.
 */
package com.norrotia.goods.ui.launcher;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class LauncherView$$PresentersBinder extends moxy.PresenterBinder<LauncherView> {
    public class PresenterBinder extends PresenterField<LauncherView> {
        public PresenterBinder() {
            // Tag, presenter id (none here) and presenter class, as Moxy expects for an
            // @InjectPresenter field.
            super(
                "presenter",
                null,
                LauncherPresenter.class
            );
        }

        
        @Override
        public void bind(LauncherView target, MvpPresenter presenter) {
            target.presenter = (LauncherPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LauncherView delegate) {
            return new LauncherPresenter();
        }
    }

    @Override
    public List<PresenterField<? super LauncherView>> getPresenterFields() {
        List<PresenterField<? super LauncherView>> result =
            new ArrayList<>(1);
        // Holds one field because LauncherView declares a single @InjectPresenter.
        result.add(new PresenterBinder());
        return result;
    }
}
