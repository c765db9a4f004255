/*
 * Runs the sign-in screen's logic. It checks the input, calls UserRepository to sign in or to
 * reset a password, and tells the view through its view state to show progress, a notice or the
 * rate-yourself sheet. Navigation and error text go through the injected Router as screen keys and
 * system messages, which SignInView turns into activity starts and snackbars. Each repository
 * subscription is added to the inherited disposables. Credential sign-in also carries out a
 * company follow or a survey submission saved earlier in the repository, and only then chooses the
 * next screen.
 */
package com.norrotia.goods.ui.auth.signin;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.SurveyRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.google.firebase.auth.AuthCredential;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class SignInPresenter extends BaseMvpPresenter<SignInContract.View> implements SignInContract.Presenter {

    @Inject UserRepository userRepo;
    @Inject Router router;
    @Inject SurveyRepository surveyRepo;

    /**
     * Injection runs at construction, so the repositories and the router are set before any
     * handler runs.
     */
    SignInPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onSignInClicked(String email, String password) {
        // Invalid input stops here after validateFields has shown its message, so no progress
        // appears and no request starts.
        if (!validateFields(email, password)) {
            return;
        }

        getViewState().showProgress();
        // The sign-in runs on the io scheduler and its result comes back on the main thread, where
        // the view state and the router are used.
        disposables.add(
                userRepo.signIn(email, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(currentUser -> {
                            getViewState().showProgress();
                            // The "ScreenMain" key makes SignInView start the main activity and
                            // finish itself.
                            router.replaceScreen("ScreenMain");
                        }, this::handleError)
        );
    }

    @Override
    public void onSignUpClicked() {
        // Sign-up does not open a sign-up screen directly; it asks for the rate-yourself sheet,
        // whose button leads to onRateYourself.
        getViewState().showRateYourselfDialog();
    }

    @Override
    public void onForgotPasswordClicked(String email) {
        // An empty email gets a message and no request.
        if (email.length() == 0) {
            router.showSystemMessage("Email can't be empty.");
        } else {
            getViewState().showProgress();
            disposables.add(
                    userRepo.resetPassword(email)
                            .subscribe(result -> {
                                getViewState().hideProgress();
                                getViewState().showResetEmailSent();
                            }, error -> {
                                router.showSystemMessage(error.getMessage());
                                getViewState().hideProgress();
                            })
            );
        }
    }

    @Override
    public void onSkipClicked() {
        getViewState().showProgress();
        // Skip signs nobody in; it goes straight to the main screen.
        router.replaceScreen("ScreenMain");
    }

    @Override
    public void onSignInWithCredentials(AuthCredential credential) {
        getViewState().showProgress();
        disposables.add(
                userRepo.signIn(credential)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            getViewState().showProgress();
                            // A company saved before sign-in is followed now by its key, then
                            // cleared so that the follow happens once.
                            if (userRepo.getCompanyToFollow() != null) {
                                userRepo.changeFollowState(userRepo.getCompanyToFollow().key);
                                userRepo.setCompanyToFollow(null);
                            }

                            // Survey answers saved before sign-in are submitted under the new
                            // user's id. requireNonNull throws a NullPointerException if the
                            // repository reports no current UID.
                            if (userRepo.getSurveyData() != null) {
                                disposables.add(
                                        surveyRepo.submitSurvey(Objects.requireNonNull(userRepo.getCurrentUID()), userRepo.getSurveyData())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(surveyResult -> {
                                                    // Navigation waits for the submit. If the submit
                                                    // fails, the user stays here with the error shown
                                                    // and the survey data kept, because it is cleared
                                                    // only on success.
                                                    router.replaceScreen("ScreenSignUpInfo");
                                                    userRepo.setSurveyData(null);
                                                }, error -> {
                                                   router.showSystemMessage(error.getMessage());
                                                   getViewState().hideProgress();
                                                })
                                );
                            } else {
                                // A user who lacks either a finished sign-up or a taken survey
                                // goes to the rate-yourself flow. For example, finished sign-up
                                // with no survey leads to ScreenRateYourself, and only a user with
                                // both goes to ScreenMain.
                                if (!user.hasFinishedSignUp() || !user.hasTakenSurvey()) {
                                    router.replaceScreen("ScreenRateYourself");
                                } else {
                                    router.replaceScreen("ScreenMain");
                                }
                            }

                        }, this::handleError)
        );
    }

    @Override
    public void onRateYourself() {
        router.replaceScreen("ScreenRateYourself");
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows: email present,
     * then password present, then at least 5 characters. For example, "abc" fails the last check
     * and the message quotes 3.
     */
    private boolean validateFields(String email, String password) {
        if (email == null || email.length() == 0) {
            router.showSystemMessage("Email can't be empty.");
            return false;
        }

        if (password == null || password.length() == 0) {
            router.showSystemMessage("Password can't be empty.");
            return false;
        }

        if (password.length() < 5) {
            router.showSystemMessage("Please lengthen password to 5 characters or more (you are currently using " + password.length() + " characters).");
            return false;
        }

        return true;
    }

    /**
     * Both sign-in chains share this error path: it brings the form back by hiding progress and
     * shows the error's message.
     */
    private void handleError(Throwable error) {
        getViewState().hideProgress();
        router.showSystemMessage(error.getMessage());
    }
}
