/*
 * Tells Moxy that ProfileEditView has exactly one presenter field, named presenter, with no tag.
 * Moxy uses providePresenter to create the instance and bind to assign it into the view's field.
 */
package com.norrotia.goods.ui.profile.edit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileEditView$$PresentersBinder extends moxy.PresenterBinder<ProfileEditView> {
    @Override
    public List<PresenterField<? super ProfileEditView>> getPresenterFields() {
        List<PresenterField<? super ProfileEditView>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ProfileEditView> {
        public PresenterBinder() {
            // A null tag leaves the presenter's identity to Moxy's default for this field and
            // class.
            super("presenter", null, ProfileEditPresenter.class);
        }

        @Override
        public void bind(ProfileEditView target, MvpPresenter presenter) {
            target.presenter = (ProfileEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileEditView target) {
            // Each call builds a new presenter, which injects its own dependencies in its
            // constructor.
            return new ProfileEditPresenter();
        }
    }
}
