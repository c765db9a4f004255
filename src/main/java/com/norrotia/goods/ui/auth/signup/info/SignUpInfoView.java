/*
 * Activity for the sign-up info form: it collects username, name, phone, zip code and an optional
 * political alignment and passes them to its presenter. The presenter reports back through
 * progress calls and router commands. A DefaultNavigator wrapping this activity is attached only
 * between onResume and onPause, and replace and systemMessage are the callbacks that act on screen
 * changes and messages. When a Firebase user is signed in with a live Facebook token, the form is
 * prefilled and the username field stays shown. Leaving the screen without moving on to another
 * screen then signs that user out of both services.
 */
package com.norrotia.goods.ui.auth.signup.info;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.profile.ProfileView;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.norrotia.goods.util.navigator.Replaceable;
import com.norrotia.goods.util.navigator.SystemMessagable;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class SignUpInfoView extends MvpAppCompatActivity implements SignUpInfoContract.View, Replaceable, SystemMessagable {

    @Inject
    NavigatorHolder navigatorHolder;

    @InjectPresenter
    SignUpInfoPresenter presenter;

    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.rgPolitical) RadioGroup politicalAlignmentList;
    @BindView(R.id.etUsername) EditText userName;
    @BindView(R.id.etFirstName) EditText firstName;
    @BindView(R.id.etLastName) EditText lastName;
    @BindView(R.id.etZipCode) EditText zipCode;
    @BindView(R.id.etPhoneNumber) EditText phoneNumber;
    @BindView(R.id.tvPoliticalAlignment) TextView politicalAlignment;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.tvSkip) TextView skip;

    /**
     * Set only for a Facebook-backed Firebase user; replace clears it before finishing, so
     * onDestroy keeps the session when the user moves on.
     */
    private boolean logoutWhenDestroy = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_sign_up_info);
        // Injection must precede onResume, which uses navigatorHolder.
        App.getAppComponent().inject(this);
        // Binding must come after setContentView, whose layout it searches, and before
        // setupProgress and setupRadioGroup, which use the bound views.
        ButterKnife.bind(this);
        setupProgress();
        setupRadioGroup();

        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null && signedInWithFacebook()) {
            logoutWhenDestroy = true;
            if (firebaseUser.getDisplayName() != null) {
                // Example: the display name "Ann Marie Lee" gives firstName "Ann" and lastName "
                // Marie Lee", which is the remainder after the first occurrence of the first name,
                // with the leading space kept.
                final String[] name = firebaseUser.getDisplayName().split(" ");
                if (name.length > 0) {
                    firstName.setText(name[0]);
                    lastName.setText(firebaseUser.getDisplayName().replaceFirst(firstName.getText().toString(), ""));
                }
            }
            phoneNumber.setText(firebaseUser.getPhoneNumber());
        } else {
            // Without that sign-in the username field is hidden, which makes onNextClicked use the
            // five-argument save, and the skip link is offered.
            skip.setVisibility(View.VISIBLE);
            userName.setVisibility(View.GONE);
        }
    }

    private boolean signedInWithFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A token that is present but expired counts as not signed in, so that user gets the skip
        // path.
        return accessToken != null && !accessToken.isExpired();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new navigator is attached on each resume and removed on pause, so router commands
        // reach this activity only while it is in the foreground.
        navigatorHolder.setNavigator(new DefaultNavigator(SignUpInfoView.this));
    }

    @Override
    public void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    public void showProgress() {
        // The progress bar and the form are never shown together: one is visible and the other
        // gone.
        progress.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvPoliticalAlignment)
    void onPoliticalClicked() {
        // The scroll is posted 500 ms later, so the visibility toggle below takes effect first and
        // the scroll can reach the opened list.
        new Handler().postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 500);
        politicalAlignmentList.setVisibility(politicalAlignmentList.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnNext)
    void onNextClicked() {
        // This stays null when no button from index 1 onward is checked, because the loop starts
        // at index 1 and never reads the group's first child.
        String politicalAlignment = null;
        for (int i = 1; i < politicalAlignmentList.getChildCount(); i++) {
            final RadioButton button = (RadioButton) politicalAlignmentList.getChildAt(i);
            if (button.isChecked()) {
                politicalAlignment = button.getText().toString();
                break;
            }
        }
        // The username field's visibility picks the overload. A visible but empty username plays
        // the shake animation and sends nothing.
        if (userName.getVisibility() == View.VISIBLE) {
            if (userName.getText().length() == 0) {
                userName.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            } else {
                presenter.onSaveProfile(userName.getText().toString(), firstName.getText().toString(), lastName.getText().toString(), phoneNumber.getText().toString(), zipCode.getText().toString(), politicalAlignment);
            }
        } else {
            presenter.onSaveProfile(firstName.getText().toString(), lastName.getText().toString(), phoneNumber.getText().toString(), zipCode.getText().toString(), politicalAlignment);
        }
    }

    @OnClick(R.id.tvSkip)
    void onSkipClicked() {
        presenter.onSkipClicked();
    }

    @OnClick(R.id.rbNone)
    void onNoneClicked() {
        politicalAlignment.setText(R.string.political_alignment);
        politicalAlignmentList.setVisibility(View.GONE);
    }

    void setupProgress() {
        // The indeterminate spinner is tinted white with SRC_IN, which keeps its shape and
        // replaces its colour.
        progress.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_IN);
    }

    void setupRadioGroup() {
        // Each selection change writes into the label and closes the list. What onNextClicked
        // sends is read from the checked button itself, not from this label.
        this.politicalAlignmentList.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbNone) {
                politicalAlignment.setText(R.string.political_alignment);
            } else {
                RadioButton button = group.findViewById(checkedId);
                politicalAlignment.setText(button.getText());
            }
            politicalAlignmentList.setVisibility(View.GONE);
        });
    }

    @Override
    public void replace(Replace replace) {
        // Only the two keys the presenter sends are handled, and any other key does nothing. Both
        // cases clear logoutWhenDestroy before finish so that onDestroy keeps the session.
        switch (replace.getScreenKey()) {
            case "ScreenProfile":
                logoutWhenDestroy = false;
                // MainView is started first and ProfileView, with the rating extra, on top of it,
                // so backing out of the profile lands on the main screen.
                startActivity(new Intent(this, MainView.class));
                Intent intent = new Intent(SignUpInfoView.this, ProfileView.class);
                intent.putExtra("rating", true);
                startActivity(intent);
                finish();
                break;
            case "ScreenMain":
                logoutWhenDestroy = false;
                startActivity(new Intent(SignUpInfoView.this, MainView.class));
                finish();
                break;
        }
    }

    @Override
    public void systemMessage(SystemMessage systemMessage) {
        // The coordinator view anchors the bar. The OK action has an empty handler, so tapping it
        // only dismisses the bar.
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator), systemMessage.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.tomato));
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbar.setAction("OK", v -> { })
                .setActionTextColor(getResources().getColor(R.color.white))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the form is left (not when it is recreated) while the flag is set, and signs
        // out of both Firebase and Facebook.
        if (logoutWhenDestroy && isFinishing()) {
            FirebaseAuth.getInstance().signOut();
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
