/*
 * Gives Moxy the view state for BrowserPresenter, a new BrowserContract$View$$State on each call.
 */
package com.norrotia.goods.ui.browser;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BrowserPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BrowserContract$View$$State();
  }
}
