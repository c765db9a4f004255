/*
 * Handles the sign-up screen's actions. Sign-up validates input and signs up through
 * UserRepository. It then applies state saved in UserRepository before sign-up, first a company to
 * follow and then pending survey data, and replaces the screen with the sign-up info screen.
 * Network work subscribes on the io scheduler and observes on the main thread, and each
 * subscription is added to disposables. Errors appear as router system messages and hide the
 * progress. On success the progress stays visible until the screen is replaced.
 */
package com.norrotia.goods.ui.auth.signup;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class SignUpPresenter extends BaseMvpPresenter<SignUpContract.View> implements SignUpContract.Presenter {

    @Inject Router router;
    @Inject SurveyRepository surveyRepo;
    @Inject UserRepository userRepo;

    /**
     * Injection runs at construction, so router and both repositories are set before any click
     * handler can run.
     */
    SignUpPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onSignUpClicked(String username, String email, String password) {
        // A validation failure returns before showProgress, so there is no progress to undo.
        if (!validateFields(username, email, password)) return;

        getViewState().showProgress();
        disposables.add(userRepo.signUp(username, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Follow the company that was chosen before signing up.
                    if (userRepo.getCompanyToFollow() != null) {
                        // The company is cleared right after its follow state is changed, so it is
                        // applied only once.
                        userRepo.changeFollowState(userRepo.getCompanyToFollow().key);
                        userRepo.setCompanyToFollow(null);
                    }

                    // Submit pending survey data for the new user.
                    if (userRepo.getSurveyData() != null) {
                        // Submitting needs the new user's UID; if getCurrentUID returns null,
                        // requireNonNull throws instead of submitting.
                        disposables.add(surveyRepo.submitSurvey(Objects.requireNonNull(userRepo.getCurrentUID()), userRepo.getSurveyData())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(surveyResult -> {
                                    router.replaceScreen("ScreenSignUpInfo");
                                    // Survey data is cleared only after a successful submit, so a
                                    // failed submit leaves it in the repository.
                                    userRepo.setSurveyData(null);

                                }, error -> {
                                    router.showSystemMessage(error.getMessage());
                                    getViewState().hideProgress();
                                }));

                    } else {
                        // With no pending survey, the flow goes straight to the info screen.
                        router.replaceScreen("ScreenSignUpInfo");
                    }

                }, error -> {
                    router.showSystemMessage(error.getMessage());
                    getViewState().hideProgress();
                }));
    }

    @Override
    public void onSignInClicked() {
        router.replaceScreen("ScreenSignIn");
    }

    @Override
    public void onForgotPasswordClicked(String email) {
        // An empty email only shows a message and makes no request.
        if (email.length() == 0) {
            router.showSystemMessage("Email can't be empty.");
        } else {
            getViewState().showProgress();
            // This chain sets no schedulers, so the callbacks run on whatever thread
            // resetPassword's result is delivered on.
            disposables.add(userRepo.resetPassword(email).subscribe(result -> {
                getViewState().showResetEmailSent();
                getViewState().hideProgress();
            }, error -> {
                getViewState().hideProgress();
                router.showSystemMessage(error.getMessage());
            }));
        }
    }

    /**
     * Checks run in order and only the first failure is reported. For example, username "a", email
     * "b" and password "abcd" fail on length with "currently using 4 characters". With "abcde" the
     * password passes, because 5 is the minimum.
     */
    private boolean validateFields(String username, String email, String password) {
        if (username == null || username.length() == 0) {
            router.showSystemMessage("Username can't be empty.");
            return false;
        }

        if (email == null || email.length() == 0) {
            router.showSystemMessage("Email can't be empty.");
            return false;
        }

        if (password == null || password.length() == 0) {
            router.showSystemMessage("Password can't be empty.");
            return false;
        }

        if (password.length() < 5) {
            router.showSystemMessage("Please lengthen password to 5 characters or more " +
                    "(you are currently using " + password.length() + " characters).");
            return false;
        }

        return true;
    }
}
