/*
 * Supplies SignUpPresenter's view state: a fresh SignUpContract$View$$State, through which all of
 * its getViewState() calls pass.
 */
package com.norrotia.goods.ui.auth.signup;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignUpPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SignUpContract$View$$State();
  }
}
