/*
 * Supplies Moxy with the view state for CompanyPagePresenter, a new
 * CompanyPageContract$View$$State on each call.
 */
package com.norrotia.goods.ui.search.companies.page;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CompanyPagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompanyPageContract$View$$State();
    }
}
