/*
 * Supplies Moxy with the view state for SearchableCompaniesPresenter, returning a new
 * SearchableCompaniesContract$View$$State on each call; the presenter's getViewState() then routes
 * setQuery through that object.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchableCompaniesPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new SearchableCompaniesContract$View$$State();
    }
}
