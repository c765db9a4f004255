/*
 * Gives the companies presenter a new view state that queues its commands and forwards them to
 * attached views.
 */
package com.norrotia.goods.ui.search.companies;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CompaniesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompaniesContract$View$$State();
    }
}
