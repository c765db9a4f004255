/*
 * Supplies the Moxy view state for the more-info presenter, a fresh command-recording instance on
 * each call.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MoreInfoPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new MoreInfoContract$View$$State();
	}
}
