/*
 * Gives Moxy the view state for LauncherPresenter, a new LauncherContract$View$$State on each
 * call.
 */
package com.norrotia.goods.ui.launcher;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LauncherPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LauncherContract$View$$State();
  }
}
