/*
 * Handles the sign-up info form by saving the entered profile through the user repository, then
 * routing to the profile or main screen. The username variant first checks that the name is free.
 * Each save shows progress first and hides it on every outcome: success, a false result, a taken
 * name or an error. Failures reach the user as router system messages. Repository work runs on the
 * io scheduler, results are handled on the Android main thread, and each subscription goes into
 * disposables from the base presenter.
 */
package com.norrotia.goods.ui.auth.signup.info;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class SignUpInfoPresenter extends BaseMvpPresenter<SignUpInfoContract.View> implements SignUpInfoContract.Presenter {

    @Inject
    Router router;
    @Inject
    UserRepository userRepo;


    /**
     * The app component fills router and userRepo here, so both are set before any handler below
     * can run.
     */
    SignUpInfoPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onSaveProfile(final String firstName, final String lastName, final String phoneNumber, final String zipCode, final String politicalAlignment) {
        getViewState().showProgress();

        // Passing null as the username saves the profile without one.
        disposables.add(userRepo.editProfile(null, firstName, lastName, phoneNumber, zipCode, politicalAlignment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    getViewState().hideProgress();
                    // A current user who has taken the survey goes to ScreenProfile; a missing
                    // user, or one who has not taken it, goes to ScreenMain. The view handles
                    // either key by starting the next activity and finishing itself.
                    if (saved) {
                        final User currentUser = userRepo.getCurrentUser();
                        router.replaceScreen(currentUser != null && currentUser.hasTakenSurvey() ?
                                "ScreenProfile" : "ScreenMain");
                    } else {
                        // A false result is not an exception, so it gets a fixed message instead
                        // of an error text.
                        router.showSystemMessage("Something went wrong");
                    }
                }, e -> {
                    getViewState().hideProgress();
                    router.showSystemMessage(e.getMessage());
                }));
    }

    @Override
    public void onSaveProfile(final String username, final String firstName, final String lastName, final String phoneNumber, final String zipCode, final String politicalAlignment) {
        getViewState().showProgress();
        // The availability check runs first, and editProfile is subscribed only after it reports
        // the name free, so a taken name never reaches the save.
        disposables.add(userRepo.checkIfUsernameAvailable(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(available -> {
                    // On the available path progress stays visible through the nested save and is
                    // hidden only when that save finishes or fails.
                    if (!available) {
                        getViewState().hideProgress();
                        router.showSystemMessage("Username already taken.");
                        return;
                    }

                    // The nested subscription joins the same disposables, so disposing them stops
                    // the save as well as the check.
                    disposables.add(userRepo.editProfile(username, firstName, lastName, phoneNumber, zipCode, politicalAlignment)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(saved -> {
                                getViewState().hideProgress();
                                if (saved) {
                                    final User currentUser = userRepo.getCurrentUser();
                                    router.replaceScreen(currentUser != null && currentUser.hasTakenSurvey() ?
                                            "ScreenProfile" : "ScreenMain");
                                } else {
                                    router.showSystemMessage("Something went wrong");
                                }
                            }, e -> {
                                getViewState().hideProgress();
                                router.showSystemMessage(e.getMessage());
                            }));
                }, e -> {
                    getViewState().hideProgress();
                    router.showSystemMessage(e.getMessage());
                }));

    }

    @Override
    public void onSkipClicked() {
        // Skipping saves nothing and goes straight to ScreenProfile without the survey check that
        // a save applies.
        router.replaceScreen("ScreenProfile");
    }
}
