/*
 * Declares the two sides of the profile edit screen. The presenter pushes each profile field, the
 * avatar and the progress state through the View methods. The view sends edited text fields, or a
 * captured bitmap, back through Presenter.
 */
package com.norrotia.goods.ui.profile.edit;

import android.graphics.Bitmap;
import android.net.Uri;

import com.norrotia.goods.ui.base.contract.Progressable;

import moxy.MvpView;

public interface ProfileEditContract {

  interface View extends MvpView, Progressable {

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setPhoneNumber(String phoneNumber);

    void setAddress(String address);

    void setPoliticalAlignment(String politicalAlignment);

    void setImage(Uri uri);
  }

  interface Presenter {

    void onSaveProfile(String firstName, String lastName, String phoneNumber, String address, String politicalAlignment);

    void onSaveImage(Bitmap bitmap);
  }
}
