/*
 * Hands Moxy a new plain MvpView view state whenever one is requested for BaseMvpPresenter.
 */
package com.norrotia.goods.ui.base;

import moxy.MvpView;
import moxy.MvpView$$State;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BaseMvpPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MvpView$$State();
    }
}
