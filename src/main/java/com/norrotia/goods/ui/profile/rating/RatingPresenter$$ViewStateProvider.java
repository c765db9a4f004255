/*
 * Supplies Moxy with a new RatingContract$View$$State for RatingPresenter, so the presenter's view
 * calls go through that queued state.
 */
package com.norrotia.goods.ui.profile.rating;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RatingPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new RatingContract$View$$State();
	}
}
