/*
 * Supplies a new view-state object that records and replays the profile screen's display calls for
 * ProfilePresenter.
 */
package com.norrotia.goods.ui.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProfileContract$View$$State();
	}
}
