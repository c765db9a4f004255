/*
 * Supplies MainPresenter with a fresh MainContract$View$$State each time Moxy asks for its view
 * state.
 */
package com.norrotia.goods.ui.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainContract$View$$State();
    }
}
