/*
 * Tells Moxy that RatingView has one presenter field, tagged "presenter" and holding a
 * RatingPresenter. It also supplies how to create that presenter and how to store it into the
 * view.
 */
package com.norrotia.goods.ui.profile.rating;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RatingView$$PresentersBinder extends moxy.PresenterBinder<RatingView> {
	@Override
	public List<PresenterField<? super RatingView>> getPresenterFields() {
		List<PresenterField<? super RatingView>> presenters = new ArrayList<>(1);

		PresenterBinder presenterBinder = new PresenterBinder();
		presenters.add(presenterBinder);

		return presenters;
	}

	public class PresenterBinder extends PresenterField<RatingView> {
		public PresenterBinder() {
			super("presenter", null, RatingPresenter.class);
		}

		@Override
		public void bind(RatingView target, MvpPresenter presenter) {
			// Moxy passes the presenter as a raw MvpPresenter, so it is cast back before
			// assignment.
			target.presenter = (RatingPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RatingView target) {
			// A new presenter runs its own dependency injection in its constructor.
			return new RatingPresenter();
		}
	}
}
