/*
 * Gives Moxy a new view state for the politicians presenter, which records updateList, setFocus
 * and scrollTo.
 */
package com.norrotia.goods.ui.search.politicians;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PoliticiansPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new PoliticiansContract$View$$State();
  }
}
