/*
 * Supplies SignInPresenter with a new SignInContract$View$$State, the object its getViewState
 * calls go through.
 */
package com.norrotia.goods.ui.auth.signin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignInPresenter$$ViewStateProvider extends ViewStateProvider {
   public SignInPresenter$$ViewStateProvider() {
   }

   public MvpViewState<? extends MvpView> getViewState() {
      return new SignInContract$View$$State();
   }
}
