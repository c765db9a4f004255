/*
 * Loads the current user into the view when the first view attaches, and saves edits through the
 * user repository. Repository work is subscribed on the io scheduler and observed on the main
 * thread. Every subscription goes into the base presenter's disposables container. Saving shows
 * progress and hides it on any outcome, and it leaves the screen through the router only when the
 * repository reports success.
 */
package com.norrotia.goods.ui.profile.edit;

import android.graphics.Bitmap;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class ProfileEditPresenter extends BaseMvpPresenter<ProfileEditContract.View> implements ProfileEditContract.Presenter {

  @Inject
  Router router;
  @Inject
  UserRepository userRepo;

  ProfileEditPresenter() {
    // Fills router and userRepo, so both are set before onFirstViewAttach or any save call uses
    // them.
    App.getAppComponent().inject(this);
  }

  @Override
  public void onFirstViewAttach() {
    disposables.add(userRepo.getCurrentUserObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
          getViewState().setFirstName(user.firstName);
          getViewState().setLastName(user.lastName);
          // The view's address field is filled from the user's postalCode value.
          getViewState().setAddress(user.postalCode);
          getViewState().setPhoneNumber(user.phoneNumber);
          getViewState().setPoliticalAlignment(user.politicalAffiliation);
          getViewState().setImage(user.avatar);
        }, e -> {
        }));
  }

  @Override
  public void onSaveProfile(String firstName, String lastName, String phoneNumber, String zipCode, String politicalAlignment) {
    getViewState().showProgress();
    disposables.add(userRepo.editProfile(null, firstName, lastName, phoneNumber, zipCode, politicalAlignment)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(saved -> {
          getViewState().hideProgress();
          // A false result keeps the screen open with a generic message, while an error shows the
          // exception's own message instead.
          if (saved) {
            router.exit();
          } else {
            router.showSystemMessage("Something went wrong");
          }
        }, e -> {
          getViewState().hideProgress();
          router.showSystemMessage(e.getMessage());
        }));
  }

  @Override
  public void onSaveImage(Bitmap bitmap) {
    // A null bitmap removes the avatar and clears the view's image at once. A non-null bitmap is
    // handed to uploadAvatar, and the view is not updated here.
    if (bitmap == null) {
      userRepo.removeAvatar();
      getViewState().setImage(null);
    } else {
      userRepo.uploadAvatar(bitmap);
    }
  }
}
