/*
 * Activity for signing up. It reads username, email and password, forwards taps to
 * SignUpPresenter, and carries out the presenter's view commands. While resumed it registers a
 * DefaultNavigator built on itself, so router system messages and screen replacements reach
 * systemMessage and replace. While paused it has no navigator. Progress is shown by hiding the
 * credentials and footer layouts and showing the progress bar.
 */
package com.norrotia.goods.ui.auth.signup;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.auth.signin.SignInView;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.profile.ProfileView;
import com.norrotia.goods.util.IntentUtils;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Replaceable;
import com.norrotia.goods.util.navigator.SystemMessagable;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class SignUpView extends MvpAppCompatActivity implements SignUpContract.View, SystemMessagable, Replaceable {

    @InjectPresenter SignUpPresenter presenter;
    @Inject NavigatorHolder navigatorHolder;

    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.etUsername) EditText username;
    @BindView(R.id.etEmail) EditText email;
    @BindView(R.id.etPassword) EditText password;

    /**
     * Order matters: views are bound only after setContentView. navigatorHolder is injected here,
     * before onResume reads it.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_signup);
        App.getAppComponent().inject(this);
        ButterKnife.bind(this);

        setupProgress();
    }

    @Override public void onResume() {
        super.onResume();
        // Only the resumed activity receives router commands. Cicerone keeps commands issued while
        // no navigator is set and applies them once one is set.
        navigatorHolder.setNavigator(new DefaultNavigator(this));
    }

    @Override public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the layouts' space, so the screen does not shift when
        // the progress toggles.
        findViewById(R.id.llCredentials).setVisibility(View.INVISIBLE);
        findViewById(R.id.llFooter).setVisibility(View.INVISIBLE);
    }

    @Override public void hideProgress() {
        progress.setVisibility(View.INVISIBLE);
        findViewById(R.id.llCredentials).setVisibility(View.VISIBLE);
        findViewById(R.id.llFooter).setVisibility(View.VISIBLE);
    }

    @OnClick (R.id.btnSignUp) void onSignUpClicked() {
        // Passes the raw text; validation happens in the presenter.
        presenter.onSignUpClicked(username.getText().toString(), email.getText().toString(),
                password.getText().toString());
    }

    /**
     * Opens the terms-of-service page through IntentUtils; the privacy handler below does the same
     * for the privacy page.
     */
    @OnClick (R.id.tvTerms) void onTermsClicked() {
        IntentUtils.openWebsite(this, "https://www.app-site.example/terms-of-service/");
    }

    @OnClick (R.id.tvPrivacy) void onPrivacyClicked() {
        IntentUtils.openWebsite(this, "https://www.app-site.example/privacy-policy/");
    }

    @OnClick (R.id.tvSignIn) void onSignInClicked() {
        presenter.onSignInClicked();
    }

    @OnClick (R.id.tvForgot) void onForgotClicked() {
        // Only the email field is sent; the presenter rejects it if empty.
        presenter.onForgotPasswordClicked(email.getText().toString());
    }

    void setupProgress() {
        // SRC_IN tints the spinner white and keeps its shape.
        progress.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
    }

    @Override public void exit() {
        // Finishing closes the activity.
        finish();
    }

    @Override public void showResetEmailSent() {
        final Snackbar snackbar =
                Snackbar.make(findViewById(R.id.coordinator), R.string.reset_password_sent, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.greenishTeal));
        final TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.white));
        // The action has an empty handler; tapping OK only dismisses the snackbar.
        snackbar.setAction("OK", v -> {}).setActionTextColor(getResources().getColor(R.color.white)).show();
    }

    @Override
    public void systemMessage(SystemMessage message) {
        // Router messages, such as validation and server errors, use the tomato background to set
        // them apart from the greenish success notice.
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator), message.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.tomato));
        final TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.white));
        snackbar.setAction("OK", v -> {}).setActionTextColor(getResources().getColor(R.color.white)).show();
    }

    @Override
    public void replace(Replace replace) {
        // Keys must match the strings the presenter passes to replaceScreen; any other key is
        // ignored. Each case finishes this activity, so the sign-up screen leaves the back stack.
        // For ScreenProfile, MainView starts before ProfileView, so going back from the profile
        // lands on the main screen.
        switch (replace.getScreenKey()) {
            case "ScreenSignIn":
                startActivity(new Intent(SignUpView.this, SignInView.class));
                finish();
                break;
            case "ScreenSignUpInfo":
                startActivity(new Intent(SignUpView.this, SignUpInfoView.class));
                finish();
                break;
            case "ScreenProfile":
                startActivity(new Intent(SignUpView.this, MainView.class));
                startActivity(new Intent(SignUpView.this, ProfileView.class));
                finish();
                break;
        }
    }
}
