/*
 * Returns a new SearchContract$View$$State on each call, giving the search presenter a fresh
 * command queue.
 */
package com.norrotia.goods.ui.search;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchContract$View$$State();
    }
}
