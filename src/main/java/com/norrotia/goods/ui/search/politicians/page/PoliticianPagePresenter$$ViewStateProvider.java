/*
 * Gives Moxy the view state for PoliticianPagePresenter, creating a new
 * PoliticianPageContract$View$$State on each call.
 */
package com.norrotia.goods.ui.search.politicians.page;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PoliticianPagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PoliticianPageContract$View$$State();
    }
}
