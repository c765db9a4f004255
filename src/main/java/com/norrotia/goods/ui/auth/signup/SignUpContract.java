/*
 * Declares the sign-up screen's view, which gets showProgress and hideProgress from Progressable
 * and adds exit and a reset-email notice, and the presenter's three user actions. The annotation
 * makes every view command append to the replay queue.
 */
package com.norrotia.goods.ui.auth.signup;

import com.norrotia.goods.ui.base.contract.Progressable;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SignUpContract {

    @StateStrategyType(AddToEndStrategy.class)
    interface View extends MvpView, Progressable {
        void exit();

        void showResetEmailSent();
    }

    interface Presenter {
        void onSignUpClicked(String username, String email, String password);
        void onSignInClicked();
        void onForgotPasswordClicked(String email);
    }
}
