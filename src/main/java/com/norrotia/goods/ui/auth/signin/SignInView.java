/*
 * Shows the sign-in form as an activity and acts as the view for SignInPresenter. Button clicks
 * and the Facebook login result go to the presenter. The presenter answers through view methods
 * that toggle progress and show snackbars or the rate-yourself sheet. It also sends router
 * commands, which reach this activity only while it is resumed, because the navigator is set in
 * onResume and removed in onPause. replace turns screen keys into activity starts followed by
 * finish, and systemMessage turns messages into snackbars with a tomato background.
 */
package com.norrotia.goods.ui.auth.signin;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.survey.SurveyView;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Replaceable;
import com.norrotia.goods.util.navigator.SystemMessagable;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;

import java.util.Arrays;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class SignInView extends MvpAppCompatActivity implements SignInContract.View, Replaceable, SystemMessagable {

    /**
     * The presenter library fills this during super.onCreate through SignInView$$PresentersBinder;
     * RateYourselfBottomSheet also reads it.
     */
    @InjectPresenter
    SignInPresenter presenter;
    @BindView(R.id.etEmail)
    EditText email;
    @BindView(R.id.etPassword)
    EditText password;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Filled from the app component in onCreate and used to attach and detach the navigator around
     * resume and pause.
     */
    @Inject
    NavigatorHolder navigatorHolder;

    /**
     * Key of an optional extra that is passed on unchanged to the main activity when this screen
     * replaces itself with it.
     */
    public static final String EXTRA_SCREEN_KEY = "from";

    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_sign_in);
        // Views are bound before setupProgress tints the progress bar. Injection comes before
        // onResume, which needs navigatorHolder.
        ButterKnife.bind(this);
        App.getAppComponent().inject(this);
        setupProgress();
        setupFacebook();
    }

    @OnClick(R.id.fb)
    void onFbClicked() {
        // Logging out first clears any earlier Facebook session, so the login runs again and the
        // callback gets the token from this attempt.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    private void setupFacebook() {
        // The callback manager receives the login result through onActivityResult and routes it to
        // the callback registered here.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        handleFacebookAccessToken(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // Login errors show as a toast with the exception text and never reach the
                        // presenter.
                        Toast.makeText(SignInView.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    private void handleFacebookAccessToken(AccessToken token) {
        // The Facebook access token is turned into a Firebase credential, and the presenter signs
        // in with that credential.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        presenter.onSignInWithCredentials(credential);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Router commands sent while no navigator is set wait in the holder and run once this
        // navigator is set.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void replace(Replace command) {
        // Screen keys not listed here are ignored.
        switch (command.getScreenKey()) {
            case "ScreenMain":
                Intent intent = new Intent(this, MainView.class);
                // The extra is copied only when this activity was started with it.
                if (getIntent().hasExtra(EXTRA_SCREEN_KEY)) {
                    intent.putExtra(EXTRA_SCREEN_KEY, getIntent().getStringExtra(EXTRA_SCREEN_KEY));
                }
                startActivity(intent);
                finish();
                break;
            case "ScreenSignUpInfo":
                startActivity(new Intent(this, SignUpInfoView.class));
                finish();
                break;
            case "ScreenSignUp":
                startActivity(new Intent(this, SignUpView.class));
                finish();
                break;
            case "ScreenRateYourself":
                // Starting both activities puts the survey on top of the main screen, so with
                // default launch modes, leaving the survey returns to the main screen and not to
                // sign-in.
                startActivity(new Intent(this, MainView.class));
                startActivity(new Intent(this, SurveyView.class));
                finish();
                break;
        }
    }

    @OnClick(R.id.signIn)
    void onSignInClicked() {
        presenter.onSignInClicked(email.getText().toString(), password.getText().toString());
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the hidden groups' space in the layout while the
        // spinner shows.
        findViewById(R.id.llCredentials).setVisibility(View.INVISIBLE);
        findViewById(R.id.llFooter).setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.INVISIBLE);

        findViewById(R.id.llCredentials).setVisibility(View.VISIBLE);
        findViewById(R.id.llFooter).setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.forgot)
    void onForgotClicked() {
        presenter.onForgotPasswordClicked(email.getText().toString());
    }

    @OnClick(R.id.signUp)
    void onSignUpClicked() {
        presenter.onSignUpClicked();
    }

    @OnClick(R.id.skip)
    void onSkipClicked() {
        presenter.onSkipClicked();
    }

    @Override
    public void systemMessage(SystemMessage systemMessage) {
        // The snackbar is placed in the coordinator view. Its empty OK action still closes it,
        // because a snackbar dismisses itself when its action is tapped.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator), systemMessage.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.tomato));
        // The text view is found by the material library's snackbar_text id so it can be turned
        // white against the coloured background.
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.white));
        snackbar
                .setAction("OK", v -> {

                })
                .setActionTextColor(getResources().getColor(R.color.white))
                .show();
    }

    void setupProgress() {
        // SRC_IN keeps the spinner's shape and replaces its colour with white.
        progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void showResetEmailSent() {
        // Styled like systemMessage, but with the greenish teal background and a fixed string
        // resource.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator), R.string.reset_password_sent, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.greenishTeal));
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.white));
        snackbar
                .setAction("OK", v -> {
                })
                .setActionTextColor(getResources().getColor(R.color.white))
                .show();
    }

    @Override
    public void showRateYourselfDialog() {
        // Each call adds a new sheet that receives this presenter directly, under the
        // "rateYourself" tag.
        RateYourselfBottomSheet.newInstance(presenter).show(getSupportFragmentManager(), "rateYourself");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared LoginManager from keeping this destroyed activity's
        // callback manager.
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on is what completes the Facebook login and fires the callback set in
        // setupFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
