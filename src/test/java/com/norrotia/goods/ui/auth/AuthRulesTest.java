/*
 * Checks the sign-in and sign-up rules message by message: which check fires first for each set of
 * fields, which auth errors become messages, that failed attempts leave no user signed in and no
 * username claimed, and how the Rate yourself sheet and Facebook sign-in hold up across a
 * recreate. The expect helper fills fields, taps, waits for the message and dismisses it before
 * the next case.
 */
package com.norrotia.goods.ui.auth;

import static com.norrotia.goods.ui.auth.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.auth.signin.SignInView;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.survey.SurveyView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    /** Types the last fields of username, email, password, taps the button, expects the message. */
    private static void expect(Activity a, int button, String message, String... fields) {
        // Fields line up with the end of ids: with two fields, i = 0 types into ids[1] (etEmail)
        // and i = 1 into ids[2] (etPassword), leaving etUsername alone; with three fields all
        // three are typed.
        int[] ids = {R.id.etUsername, R.id.etEmail, R.id.etPassword};
        for (int i = 0; i < fields.length; i++) type(a, ids[i + ids.length - fields.length], fields[i]);
        tap(a, button);
        String shown = waitShown(a, message);
        assertTrue(message + " not in " + shown, shown.contains(message));
        // Its OK closes it, so the next message is not queued behind it.
        clickText(a, "OK");
        // Waiting until the message is gone makes the next expect read its own message, not the
        // old one still on screen.
        AppDriver.idleUntil(() -> !shown(a).contains(message));
    }

    @Test
    public void signInChecksFieldsInOrderAndReportsAuthErrors() {
        create("rules-in@example.com", "ingrid");
        Activity signIn = signInScreen();
        // An email with no password trips the empty-password check.
        expect(signIn, R.id.btnSignIn, "Password can't be empty.", "rules-in@example.com", "");
        // Four characters is below the five-character minimum, and the message reports the count
        // typed.
        expect(signIn, R.id.btnSignIn, "Please lengthen password to 5 characters or more (you are currently using 4 characters).", "rules-in@example.com", "abcd");
        // Long enough to pass the local checks, so the request reaches auth and its wrong-password
        // error is shown.
        expect(signIn, R.id.btnSignIn, "The password is wrong for this email address.", "rules-in@example.com", "wrong1");
        // Forgot with an unknown email shows the auth error; with an empty email the local check
        // answers instead.
        expect(signIn, R.id.tvForgot, "There is no account with this email address.", "nobody@example.com", "");
        expect(signIn, R.id.tvForgot, "Email can't be empty.", "", "");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signUpChecksFieldsThenTheAccountAndLinksToSignIn() {
        String uma = create("rules-up@example.com", "uma");
        SignUpView signUp = signUpScreen();
        expect(signUp, R.id.btnSignUp, "Username can't be empty.", "", "rules-up2@example.com", "secret1");
        expect(signUp, R.id.btnSignUp, "Email can't be empty.", "ulla", "", "secret1");
        expect(signUp, R.id.btnSignUp, "Please lengthen password to 5 characters or more (you are currently using 3 characters).", "ulla", "rules-up2@example.com", "abc");
        // Five characters pass the local check but fail auth's six-character rule, so each limit
        // has its own message.
        expect(signUp, R.id.btnSignUp, "The password must be at least 6 characters long.", "ulla", "rules-up2@example.com", "abcde");
        expect(signUp, R.id.btnSignUp, "The email address is already in use by another account.", "ulla", "rules-up@example.com", "secret1");
        // A free email with a taken username is refused; afterwards nobody is signed in and
        // usernames/uma still maps to the uid that create returned.
        expect(signUp, R.id.btnSignUp, "Username already taken.", "uma", "rules-up3@example.com", "secret1");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(uma, AppDriver.value("usernames/uma"));
        tap(signUp, R.id.tvSignIn);
        assertTrue(AppDriver.next(signUp) instanceof SignInView);
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void theRateYourselfSheetStillOpensTheSurveyAfterARotation() {
        FirebaseAuth.getInstance().signOut();
        // Started directly and recreated after Sign Up opens the sheet, to check that Rate
        // yourself still opens the survey from the new instance.
        ActivityController<SignInView> signIn = Robolectric.buildActivity(SignInView.class).setup();
        tap(signIn.get(), R.id.tvSignUp);
        signIn.recreate();
        AppDriver.idle();
        assertTrue(clickText(signIn.get(), "Rate yourself"));
        assertTrue(AppDriver.next(signIn.get()) instanceof SurveyView);
    }

    @Test
    public void facebookSignInGoesWhereTheUsersStateLeadsAndTheFormNeedsAUsername() {
        // Survey answered before signing up: they are stored for the Facebook user, who then completes the profile.
        facebookDevice("rules-fb-new");
        SignUpView signUp = signUpScreen();
        tap(signUp, R.id.tvSignIn);
        Activity signIn = AppDriver.next(signUp);
        tap(signIn, R.id.btnFacebook);
        Activity info = AppDriver.next(signIn);
        assertTrue(info instanceof SignUpInfoView);
        String uid = uid();
        assertEquals(true, AppDriver.value("users/" + uid + "/rating/new_choices/q1-coffee/choices/acme-roasters"));
        type(info, R.id.etFirstName, "Finn");
        tap(info, R.id.btnNext);
        assertEquals(View.VISIBLE, info.findViewById(R.id.etUsername).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.scrollView).getVisibility());
        // Next without a username keeps the form and the username field showing and saves no first
        // name.
        assertNull(AppDriver.value("users/" + uid + "/firstName"));
        info.recreate(); // a rotation keeps the Facebook user signed in
        AppDriver.idle();
        assertEquals(uid, uid());
        // Back on a later day with a finished profile and survey: straight to Main.
        put("users/" + uid + "/username", "fbfan");
        put("users/" + uid + "/rating/latest", Map.of("q1-coffee", Map.of("choices", Map.of("acme-roasters", true))));
        Activity again = signInScreen();
        tap(again, R.id.btnFacebook);
        assertTrue(AppDriver.next(again) instanceof MainView);
        assertEquals(uid, uid());
    }
}
