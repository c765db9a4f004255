/*
 * Tells the presenter machinery which presenter field ProfileView has, how to create that
 * presenter and how to store it back into the activity.
 */
package com.norrotia.goods.ui.profile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileView$$PresentersBinder extends PresenterBinder<com.norrotia.goods.ui.profile.ProfileView> {

	public class ProfilePresenterBinder extends PresenterField<com.norrotia.goods.ui.profile.ProfileView> {
		public ProfilePresenterBinder() {
			// Identifies the presenter by the field name and the ProfilePresenter class.
			super("profilePresenter", null, ProfilePresenter.class);
		}

		@Override
		public void bind(com.norrotia.goods.ui.profile.ProfileView target, MvpPresenter presenter) {
			// Stores the created or kept presenter in the activity's field, so that field must not
			// be private.
			target.profilePresenter = (ProfilePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(com.norrotia.goods.ui.profile.ProfileView delegateView) {
			// Creates a presenter when none exists yet for this view; its constructor then runs
			// dependency injection.
			return new ProfilePresenter();
		}
	}

	@Override
	public List<PresenterField<? super com.norrotia.goods.ui.profile.ProfileView>> getPresenterFields() {
		List<PresenterField<? super com.norrotia.goods.ui.profile.ProfileView>> list = new ArrayList<>(1);
		list.add(new ProfilePresenterBinder());
		return list;
	}
}
