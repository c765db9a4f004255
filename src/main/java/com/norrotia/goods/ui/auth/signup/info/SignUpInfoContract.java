/*
 * Declares the sign-up info screen's contract: the view only shows and hides progress, and the
 * presenter saves the profile with or without a username, or skips the step.
 */
package com.norrotia.goods.ui.auth.signup.info;

import com.norrotia.goods.ui.base.contract.Progressable;

import moxy.MvpView;

public interface SignUpInfoContract {

    interface View extends MvpView, Progressable {

    }

    interface Presenter {

        void onSaveProfile(String firstName, String lastName, String phoneNumber, String zipCode, String politicalAlignment);

        /**
         * The view calls this variant only while its username field is visible.
         */
        void onSaveProfile(String username, String firstName, String lastName, String phoneNumber, String zipCode, String politicalAlignment);

        void onSkipClicked();

    }

}
