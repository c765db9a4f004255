/*
 * Walks the sign-in jobs through the real account screens with the Account helpers: email sign-in,
 * a new Facebook user, a password reset mail, skipping, sign-up after the survey, and a Facebook
 * user completing the profile. Accounts are seeded with Account.create, the device id picks the
 * Facebook identity, and results are read from the next started activities and from database paths
 * through AppDriver.value.
 */
package com.norrotia.goods.ui.auth;

import static com.norrotia.goods.ui.auth.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.auth.signup.info.SignUpInfoView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.survey.SurveyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Test
    public void d1SignInWithEmailOpensMain() {
        create("d1@example.com", "dana");
        Activity signIn = signInScreen();
        // Tapping Sign In with empty fields shows the empty-email message first; waitShown's
        // screen text doubles as the failure message.
        tap(signIn, R.id.btnSignIn);
        assertTrue(waitShown(signIn, "Email can't be empty."), shown(signIn).contains("Email can't be empty."));
        type(signIn, R.id.etEmail, "d1@example.com");
        type(signIn, R.id.etPassword, "secret1");
        tap(signIn, R.id.btnSignIn);
        assertTrue(AppDriver.next(signIn) instanceof MainView);
        // The sign-in screen finishes once it has handed over to MainView.
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void d2NewFacebookUserGetsMainAndSurvey() {
        // Device id d2 selects the Facebook account whose email is checked below.
        facebookDevice("d2");
        Activity signIn = signInScreen();
        tap(signIn, R.id.btnFacebook);
        // A new Facebook user starts two activities, SurveyView and then MainView, read back in
        // that order.
        assertTrue(AppDriver.next(signIn) instanceof SurveyView);
        assertTrue(AppDriver.next(signIn) instanceof MainView);
        assertEquals("facebook.fb-token-d2@example.com", AppDriver.value("users/" + uid() + "/email"));
    }

    @Test
    public void d3ForgotPasswordSendsResetMail() {
        create("d3@example.com", "dora");
        Activity signIn = signInScreen();
        type(signIn, R.id.etEmail, "d3@example.com");
        // Only the email is filled in; the reset request needs no password.
        tap(signIn, R.id.tvForgot);
        assertTrue(waitShown(signIn, "A password reset email has been sent.").contains("A password reset email has been sent."));
    }

    @Test
    public void d4SkipOpensMainSignedOut() {
        Activity signIn = signInScreen();
        tap(signIn, R.id.tvSkip);
        assertTrue(AppDriver.next(signIn) instanceof MainView);
        // Skipping leaves no Firebase user signed in.
        assertEquals(null, uid());
    }

    @Test
    public void d5SignUpAfterTheSurveyOpensSignUpInfo() {
        SignUpView signUp = signUpScreen();
        // The terms link starts a view intent on the terms page.
        tap(signUp, R.id.tvTerms);
        assertEquals("https://www.app-site.example/terms-of-service/", shadowOf(signUp).getNextStartedActivity().getDataString());
        type(signUp, R.id.etUsername, "dilan");
        type(signUp, R.id.etEmail, "d5@example.com");
        type(signUp, R.id.etPassword, "secret1");
        tap(signUp, R.id.btnSignUp);
        Activity info = AppDriver.next(signUp);
        assertTrue(info + shown(signUp), info instanceof SignUpInfoView);
        // Sign-up has already stored the username, and the info screen hides its username field.
        assertEquals(View.GONE, info.findViewById(R.id.etUsername).getVisibility());
        assertEquals("dilan", AppDriver.value("users/" + uid() + "/username"));
        assertEquals(uid(), AppDriver.value("usernames/dilan"));
        // The survey answer picked in signUpScreen is saved under rating/new_choices for the new
        // user.
        assertEquals(true, AppDriver.value("users/" + uid() + "/rating/new_choices/q1-coffee/choices/acme-roasters"));
    }

    @Test
    public void d6FacebookUserCompletesProfile() {
        // The username taken is seeded so the info screen's first choice is refused.
        create("d6@example.com", "taken");
        facebookDevice("d6");
        Activity signIn = signInScreen();
        tap(signIn, R.id.btnFacebook);
        Activity survey = AppDriver.next(signIn);
        // Backing out of the survey leads on to the profile info screen.
        survey.onBackPressed();
        Activity info = AppDriver.next(survey);
        type(info, R.id.etUsername, "taken");
        tap(info, R.id.btnNext);
        assertTrue(waitShown(info, "Username already taken.").contains("Username already taken."));
        type(info, R.id.etUsername, "fiona");
        type(info, R.id.etFirstName, "Fiona");
        type(info, R.id.etLastName, "Reyes");
        type(info, R.id.etPhoneNumber, "5550100");
        type(info, R.id.etZipCode, "30301");
        tap(info, R.id.tvPoliticalAlignment);
        // Tapping the alignment field opens a chooser; Democrat is clicked by its text and later
        // saved as primary_party.
        clickText(info, "Democrat");
        tap(info, R.id.btnNext);
        assertTrue(AppDriver.next(info) instanceof MainView);
        String user = "users/" + uid() + "/";
        // Each field is stored under its own key; the zip code goes to postalCode.
        assertEquals("fiona Fiona Reyes 5550100 30301 Democrat", AppDriver.value(user + "username") + " " + AppDriver.value(user + "firstName") + " "
                + AppDriver.value(user + "lastName") + " " + AppDriver.value(user + "phoneNumber") + " " + AppDriver.value(user + "postalCode") + " " + AppDriver.value(user + "primary_party"));
        assertEquals(uid(), AppDriver.value("usernames/fiona"));
    }
}
