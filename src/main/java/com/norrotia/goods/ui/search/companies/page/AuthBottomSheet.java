/*
 * Shows a bottom sheet that signs the user in with email and password or with Facebook, and can
 * request a password reset mail. The injected UserRepository does the work. Each request joins a
 * CompositeDisposable, and while it runs the credentials form is hidden behind a progress bar. The
 * Facebook button drives a hidden LoginButton, whose result returns through onActivityResult into
 * the CallbackManager made in onCreateView; the token then becomes a Firebase credential. A
 * Facebook user who has not finished both sign-up and the survey is offered a dialog that opens
 * SurveyView or signs out.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.survey.SurveyView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import javax.inject.Inject;

public class AuthBottomSheet extends BottomSheetDialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, whose generated binding throws if an id is
     * missing, so these fields are null before that call.
     */
    @BindView(R.id.llCredentials) View credentials;
    @BindView(R.id.etEmail) EditText email;
    @BindView(R.id.etPassword) EditText password;
    @BindView(R.id.tvTitle) TextView title;
    @BindView(R.id.tvMessage) TextView message;
    @BindView(R.id.progress) ProgressBar progress;
    /**
     * The user never taps this button; onFBClicked sets it up and clicks it in code to start the
     * Facebook SDK login.
     */
    @BindView(R.id.btnLoginFB) LoginButton btnHiddenFB;

    /**
     * Made in setupFacebook each time the view is created; onActivityResult hands it results, and
     * it passes them to the callback registered on btnHiddenFB.
     */
    private CallbackManager callbackManager;

    /**
     * Set by the app component in onCreate, before any click handler can run.
     */
    @Inject UserRepository userRepository;

    private CompositeDisposable disposables = new CompositeDisposable();

    private String titleText;
    private String messageText;

    /**
     * The title and message travel in the arguments, which Android keeps when it recreates the
     * sheet. onCreate reads them into the fields and onCreateView copies them into the views.
     */
    public static AuthBottomSheet newInstance(String title, String message) {
        AuthBottomSheet sheet = new AuthBottomSheet();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        // requireArguments throws if the sheet was built with the plain constructor instead of
        // newInstance.
        titleText = requireArguments().getString("title");
        messageText = requireArguments().getString("message");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_auth, container, false);
        // Binding must come before setText, since title and message are null until then.
        ButterKnife.bind(this, view);
        title.setText(titleText);
        message.setText(messageText);
        setupFacebook();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops pending sign-in or reset callbacks from reaching views that are gone.
        disposables.dispose();
    }

    @OnClick(R.id.btnSignIn)
    void onSignInClicked() {
        String email = this.email.getText().toString();
        String pass = this.password.getText().toString();
        if(email.length() == 0) {
            this.email.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        } else if(pass.length() == 0) {
            password.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        } else {
            showProgress();
            // On success the form returns, a toast confirms and the sheet closes; on error the
            // exception message is shown and the form is restored so the user can retry.
            disposables.add(userRepository
                    .signIn(email, pass)
                    .subscribe(user -> {
                        hideProgress();
                        Toast.makeText(getContext(), "Successfully signed in!", Toast.LENGTH_SHORT).show();
                        dismiss();
                    }, error -> {
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }));
        }
    }

    @OnClick(R.id.btnFacebook)
    void onFBClicked() {
        // Logging out of Facebook first clears any earlier access token, so the SDK asks for login
        // again.
        LoginManager.getInstance().logOut();
        btnHiddenFB.setPermissions(Arrays.asList("email", "public_profile"));
        btnHiddenFB.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                handleFacebookAccessToken(result.getAccessToken());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // Starting the login from this fragment makes its result arrive in this fragment's
        // onActivityResult.
        btnHiddenFB.setFragment(this);
        btnHiddenFB.callOnClick();
    }

    @OnClick(R.id.tvSignUp)
    void onSignUpClicked() {
        if(getActivity() == null) {
            return;
        }
        // Sign-up opens no form here; it only offers the rate-yourself dialog.
        showOnRateYourselfDialog();
    }

    @OnClick(R.id.tvForgot)
    void onForgotClicked() {
        String email = this.email.getText().toString();
        // A reset needs only the email; an empty one shakes the field and sends nothing.
        if(email.length() == 0) {
            this.email.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        } else {
            showProgress();
            disposables.add(userRepository
                    .resetPassword(email)
                    .subscribe(ignore -> {
                        hideProgress();
                        Toast.makeText(getActivity(), R.string.reset_password_sent, Toast.LENGTH_SHORT).show();
                        dismiss();
                    }, error -> {
                        // Unlike sign-in, this error text is fixed rather than taken from the
                        // exception.
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }));
        }
    }

    @OnClick(R.id.tvCancel)
    void onCancelClicked() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook login result never reaches the FacebookCallback
        // registered in onFBClicked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void showProgress() {
        // INVISIBLE keeps the form's space in the layout, whereas hideProgress uses GONE so the
        // progress bar then takes no space.
        credentials.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        credentials.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    private void setupFacebook() {
        callbackManager = CallbackManager.Factory.create();
    }

    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        showProgress();
        // This request runs on the io scheduler and delivers its result on the main thread, where
        // the views are touched.
        disposables.add(userRepository.signIn(credential)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Only a user with both sign-up and survey done skips the dialog; for example,
                    // a finished sign-up without the survey gets the rate-yourself offer.
                    if(user.hasFinishedSignUp() && user.hasTakenSurvey()) {
                        dismiss();
                    } else {
                        showOnRateYourselfDialog();
                    }
                    dismiss();
                }, error -> {
                    // A failure restores the form and shows the error, as the email sign-in does.
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    hideProgress();
                }));
    }

    private void showOnRateYourselfDialog() {
        Context ctx = getContext();
        if(ctx == null) {
            return;
        }
        new AlertDialog.Builder(ctx)
                .setPositiveButton("Rate Yourself", (dialog, which) -> {
                    // The sheet closes first, then the survey screen starts from the captured
                    // context.
                    dismiss();
                    ctx.startActivity(new Intent(ctx, SurveyView.class));
                })
                .setNegativeButton("Dismiss", (dialog, which) -> {
                    // Declining signs the user out of both Facebook and the repository.
                    LoginManager.getInstance().logOut();
                    userRepository.signOut();
                })
                .setTitle(R.string.rate_yourself)
                .setMessage(R.string.launcher_rate_yourself)
                .show();
    }
}
