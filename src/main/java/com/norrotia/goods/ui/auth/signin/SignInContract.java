/*
 * Declares the two sides of the sign-in screen. The view side lists what the presenter may ask the
 * view to show, with the progress calls taken from Progressable. The presenter side lists the user
 * actions the view reports.
 */
package com.norrotia.goods.ui.auth.signin;

import com.norrotia.goods.ui.base.contract.Progressable;
import com.google.firebase.auth.AuthCredential;

import moxy.MvpView;

public interface SignInContract {

    interface View extends MvpView, Progressable {
        void showResetEmailSent();

        void showRateYourselfDialog();
    }

    interface Presenter {
        void onSignInClicked(String email, String password);

        void onSignUpClicked();

        void onForgotPasswordClicked(String email);

        void onSkipClicked();

        /**
         * Takes a credential that is already built, such as the Facebook one SignInView makes, in
         * place of an email and password.
         */
        void onSignInWithCredentials(AuthCredential credential);

        void onRateYourself();
    }

}
