package com.norrotia.goods.ui.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.main.MainView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** A user's steps through the account screens, for the auth and profile tests. */
public final class Account {

    private Account() {
    }

    /** An account that a server already holds (auth entry, users/uid/username, usernames/name); signed out. */
    public static String create(String email, String username) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, "secret1");
        String uid = auth.getUid();
        auth.signOut();
        put("users/" + uid + "/username", username);
        put("usernames/" + username, uid);
        return uid;
    }

    public static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
        AppDriver.idle();
    }

    public static String uid() {
        return FirebaseAuth.getInstance().getUid();
    }

    /** The device's id names its stand-in Facebook account. */
    public static void facebookDevice(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Taps the drawer item; returns the screen it opens. */
    public static Activity drawer(MainView main, int item) {
        AppDriver.drawer(main, item);
        return AppDriver.next(main);
    }

    /** Starts the app signed out (of Facebook too) and opens the drawer's Profile. */
    public static Activity signInScreen() {
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
        return drawer(AppDriver.start(AppDriver.launchIntent()), R.id.profile);
    }

    /** Sign-in, "Sign Up", "Rate yourself", one answer in the survey, then its last Next. */
    public static SignUpView signUpScreen() {
        Activity signIn = signInScreen();
        tap(signIn, R.id.tvSignUp);
        AppDriver.idle();
        if (!clickText(signIn, "Rate yourself")) throw new AssertionError("no sheet " + signIn);
        Activity survey = AppDriver.next(signIn);
        shadowOf(signIn).getNextStartedActivity(); // MainView, started beneath the survey
        tap(survey, R.id.btnStart);
        AppDriver.idleUntil(() -> clickText(survey, "Acme Roasters"));
        for (int i = 0; i < 3; i++) {
            tap(survey, R.id.btnNext);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        return (SignUpView) AppDriver.next(survey);
    }

    /** Signs in through the sign-in screen, then opens the drawer's Profile. */
    public static Activity signedInProfile(String email) {
        Activity signIn = signInScreen();
        type(signIn, R.id.etEmail, email);
        type(signIn, R.id.etPassword, "secret1");
        tap(signIn, R.id.btnSignIn);
        return drawer((MainView) AppDriver.next(signIn), R.id.profile);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void tap(Activity a, int id) {
        AppDriver.click(a.findViewById(id));
    }

    /** Clicks the first shown clickable view with this text, in any window of the app; false if none. */
    public static boolean clickText(Activity a, String text) {
        for (View root : windows(a)) {
            View v = find(root, text);
            if (v != null) {
                v.performClick();
                AppDriver.idle();
                return true;
            }
        }
        return false;
    }

    private static List<View> windows(Activity a) {
        List<View> roots = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        roots.add(a.getWindow().getDecorView());
        return roots;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && v.isClickable() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String shown(Activity a) {
        List<String> texts = new ArrayList<>();
        AppDriver.texts(a.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /** Waits until the screen shows the text; returns what it shows then. */
    public static String waitShown(Activity a, String text) {
        String[] now = {""};
        AppDriver.idleUntil(() -> (now[0] = shown(a)).contains(text));
        return now[0];
    }
}
