/*
 * Supplies the presenter's Moxy view state, building a new RecommendationsContract$View$$State on
 * each getViewState call.
 */
package com.norrotia.goods.ui.profile.recommendations;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecommendationsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecommendationsContract$View$$State();
    }
}
