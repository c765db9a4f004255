package com.norrotia.goods.ui.search.companies.page.score;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Moxy calls this to create the view state that queues CompanyScoreContract.View commands for
 * CompanyScorePresenter.
 */
public class CompanyScorePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyScoreContract$View$$State();
    }
}
