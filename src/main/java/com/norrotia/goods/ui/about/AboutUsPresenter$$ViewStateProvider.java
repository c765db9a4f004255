/*
 * Supplies Moxy with the About view state, building a new instance on each getViewState call.
 */
package com.norrotia.goods.ui.about;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AboutUsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.norrotia.goods.ui.about.AboutUsContract$View$$State();
    }
}
