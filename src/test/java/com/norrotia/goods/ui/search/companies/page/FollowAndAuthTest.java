/*
 * Tests following a brand from the score tab's follow button, and the sign-in sheet that button
 * opens for signed-out users. Sign-in state lives in the app's UserRepository, reached through
 * Page.users. Each test therefore first signs up a fresh account with a nanoTime suffix, or signs
 * out, and everything after depends on that step. A follow is checked both through the button
 * label and under the user's my_brands path in the database.
 */
package com.norrotia.goods.ui.search.companies.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScoreView;
import com.norrotia.goods.ui.survey.SurveyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FollowAndAuthTest {

    private static TextView follow(CompanyPageView page) {
        // Looked up again on each call, since Page.part returns the view of whichever score
        // fragment is attached now.
        return Page.part(page, CompanyScoreView.class).findViewById(R.id.btnHearFromUs);
    }

    /** Signed out, "Hear from us" opens the sign-in sheet. */
    private static View authSheet(CompanyPageView page) {
        AppDriver.click(follow(page));
        View sheet = Page.part(page, AuthBottomSheet.class);
        // Checking the heading makes a caller fail here if the tap took the signed-in path instead
        // of opening the sheet.
        assertTrue(Page.shown(sheet), Page.shown(sheet).startsWith("[Hear From Acme Roasters, This company hasn't joined"));
        return sheet;
    }

    @Test
    public void c7FollowAndUnfollowSignedIn() {
        // Page.signUp leaves the new account signed in, so the follow button acts directly without
        // a sheet.
        String uid = Page.signUp("follower" + System.nanoTime());
        CompanyPageView page = Page.open("Acme Roasters (Acme Holdings)");
        AppDriver.click(follow(page));
        assertEquals("Unfollow", follow(page).getText().toString());
        // Following stores true under the user's entry for the brand. Unfollowing removes the
        // entry, so the later read gives null.
        assertEquals(true, AppDriver.value("users/" + uid + "/my_brands/acme-roasters"));
        AppDriver.click(follow(page));
        assertEquals("Hear from us", follow(page).getText().toString());
        assertNull(AppDriver.value("users/" + uid + "/my_brands/acme-roasters"));
        // Being signed in, no sign-in sheet was opened at any step.
        assertNull(Page.part(page, AuthBottomSheet.class));
    }

    @Test
    public void theSignInSheetKeepsItsTextsAfterRotation() {
        // Signing out first makes the follow tap open the sheet. The recreated page must then
        // restore it with the same heading.
        Page.users().signOut();
        CompanyPageView page = Page.open("Acme Roasters (Acme Holdings)");
        authSheet(page);
        String shown = Page.shown(Page.part(Page.recreate(page), AuthBottomSheet.class));
        assertTrue(shown, shown.startsWith("[Hear From Acme Roasters, This company hasn't joined"));
    }

    @Test
    public void c8SignInWithEmailFromTheSheet() {
        String name = "sheet" + System.nanoTime();
        String uid = Page.signUp(name);
        // The account is created and then signed out, so the sheet signs in an existing account
        // with the password Page.signUp set.
        Page.users().signOut();
        CompanyPageView page = Page.open("Acme Roasters (Acme Holdings)");
        View sheet = authSheet(page);
        ((EditText) sheet.findViewById(R.id.etEmail)).setText(name + "@example.com");
        ((EditText) sheet.findViewById(R.id.etPassword)).setText("secret1");
        AppDriver.click(sheet.findViewById(R.id.btnSignIn));
        // The sheet closes on success; the toast and the matching uid then confirm the sign-in.
        AppDriver.idleUntil(() -> Page.part(page, AuthBottomSheet.class) == null);
        assertEquals("Successfully signed in!", ShadowToast.getTextOfLatestToast());
        assertEquals(uid, Page.users().getCurrentUID());
        // The follow tap waits until the current user is set as well as the uid, so it takes the
        // signed-in path.
        AppDriver.idleUntil(() -> Page.users().getCurrentUser() != null);
        AppDriver.click(follow(page));
        assertEquals(true, AppDriver.value("users/" + uid + "/my_brands/acme-roasters"));
    }

    @Test
    public void authSheetChecksInputAndOffersResetFacebookAndSignUp() {
        String name = "reset" + System.nanoTime();
        Page.signUp(name);
        Page.users().signOut();
        CompanyPageView page = Page.open("Acme Roasters (Acme Holdings)");
        View sheet = authSheet(page);
        EditText email = sheet.findViewById(R.id.etEmail);
        View signIn = sheet.findViewById(R.id.btnSignIn);
        // With both fields empty, the email field shakes first. With an email typed but no
        // password, the password field shakes.
        assertTrue(Page.shakes(signIn, email));
        email.setText("nobody@example.com");
        assertTrue(Page.shakes(signIn, sheet.findViewById(R.id.etPassword)));
        ((EditText) sheet.findViewById(R.id.etPassword)).setText("wrong1");
        AppDriver.click(signIn);
        AppDriver.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // An unknown email gives the no-account toast and leaves nobody signed in.
        assertEquals("There is no account with this email address.", ShadowToast.getTextOfLatestToast());
        assertNull(Page.users().getCurrentUID());
        // With the real account's email typed, the forgot link sends a reset, closes the sheet and
        // shows its toast.
        email.setText(name + "@example.com");
        AppDriver.click(sheet.findViewById(R.id.tvForgot));
        AppDriver.idleUntil(() -> Page.part(page, AuthBottomSheet.class) == null);
        assertEquals("A password reset email has been sent.", ShadowToast.getTextOfLatestToast());

        // Sign up: the sheet offers the survey first.
        AppDriver.click(authSheet(page).findViewById(R.id.tvSignUp));
        // Sign-up opens a confirm dialog, and its positive button starts the survey activity.
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(SurveyView.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Facebook signs in; a new account has no profile yet, so the survey is offered too.
        AppDriver.click(authSheet(page).findViewById(R.id.btnFacebook));
        // The result of idleUntil is asserted, so the wait must reach all three conditions: a uid
        // set, a dialog showing and the sheet closed.
        assertTrue(AppDriver.idleUntil(() -> Page.users().getCurrentUID() != null
                && ShadowDialog.getLatestDialog().isShowing() && Page.part(page, AuthBottomSheet.class) == null));
    }
}
