/*
 * Checks the launcher. It must load the data and hand over to the main screen with brands listed,
 * show the database-initializing notice only on the first run, and end a failed user load in a red
 * snackbar.
 */
package com.norrotia.goods.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.main.MainView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsDataThenOpensMainWithBrands() {
        MainView main = AppDriver.start(AppDriver.launchIntent());
        List<String> texts = new ArrayList<>();
        // Each poll clears texts and refills it from the whole window, so the check sees only the
        // current screen. The final assert prints that last snapshot if it fails.
        AppDriver.idleUntil(() -> {
            texts.clear();
            AppDriver.texts(main.getWindow().getDecorView(), texts);
            return texts.toString().contains("Acme Roasters");
        });
        assertTrue(texts.toString(), texts.toString().contains("Acme Roasters"));
    }

    @Test
    public void onlyTheFirstRunSaysTheDatabaseIsInitializing() {
        LauncherView first = Robolectric.buildActivity(LauncherView.class, AppDriver.launchIntent()).setup().get();
        TextView initializing = first.findViewById(R.id.tvInitializingDatabase);
        assertEquals(View.VISIBLE, initializing.getVisibility());
        assertEquals("Initializing database…", initializing.getText().toString());
        AppDriver.next(first);
        // A second launch in the same test finds the first run already done, so the notice is
        // INVISIBLE: it keeps its space but shows nothing.
        LauncherView again = Robolectric.buildActivity(LauncherView.class, AppDriver.launchIntent()).setup().get();
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tvInitializingDatabase).getVisibility());
    }

    @Test
    public void aLoadErrorShowsTheRedSnackbar() {
        // Signed in to an account whose user record is missing: loading the user fails.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("norecord" + System.nanoTime() + "@mail.example", "secret12");
        LauncherView launcher = Robolectric.buildActivity(LauncherView.class, AppDriver.launchIntent()).setup().get();
        AppDriver.idleUntil(() -> launcher.findViewById(R.id.snackbar_text) != null);
        TextView message = launcher.findViewById(R.id.snackbar_text);
        assertEquals("Failed to fetch user.", message.getText().toString());
        // The snackbar's text view sits two levels below the bar whose background carries the
        // tomato color.
        View bar = (View) message.getParent().getParent();
        assertEquals(launcher.getResources().getColor(R.color.tomato), ((ColorDrawable) bar.getBackground()).getColor());
    }
}
