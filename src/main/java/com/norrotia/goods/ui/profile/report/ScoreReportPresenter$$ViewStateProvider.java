/*
 * Supplies a new view state that queues the score report's list-refresh commands for the
 * presenter.
 */
package com.norrotia.goods.ui.profile.report;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScoreReportPresenter$$ViewStateProvider extends ViewStateProvider {
    
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ScoreReportContract$View$$State();
    }
    
}
