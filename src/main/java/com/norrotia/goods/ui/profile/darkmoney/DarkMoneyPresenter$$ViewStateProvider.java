/*
 * Supplies DarkMoneyPresenter with a fresh command-recording view state, and every call the
 * presenter makes on its view passes through that state.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DarkMoneyPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DarkMoneyContract$View$$State();
    }
}
