/*
 * Gives each ProfileEditPresenter a new ProfileEditContract$View$$State to queue and replay its
 * view commands.
 */
package com.norrotia.goods.ui.profile.edit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileEditPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileEditContract$View$$State();
    }
}
