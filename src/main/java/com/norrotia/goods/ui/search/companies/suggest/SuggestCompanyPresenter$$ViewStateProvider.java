/*
 * Gives Moxy the view state for the suggestion presenter, building a new one on each call.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SuggestCompanyPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new SuggestCompanyContract$View$$State();
  }
}
