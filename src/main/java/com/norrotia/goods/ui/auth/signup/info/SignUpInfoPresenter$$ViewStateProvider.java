/*
 * Supplies the view state through which the presenter's view calls are recorded and replayed, with
 * a new instance on each call.
 */
package com.norrotia.goods.ui.auth.signup.info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignUpInfoPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new SignUpInfoContract$View$$State();
    }
}
