/*
 * Supplies the view state for the presenter: each getViewState call returns a new
 * SearchableCategoriesContract$View$$State.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchableCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return  new SearchableCategoriesContract$View$$State();
    }
}
