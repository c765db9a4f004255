/*
 * Exercises the main shell from a real app start. It covers the title and toolbar icon, each
 * drawer entry, double back to exit, the options menu and the logout item. Every test begins
 * signed out with a newly started MainView, and signOut runs again afterwards so that no account
 * carries into the next test. After signing in mid-test, the test starts the app again and makes
 * its checks on that second screen.
 */
package com.norrotia.goods.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.about.AboutUsView;
import com.norrotia.goods.ui.auth.signin.SignInView;
import com.norrotia.goods.ui.browser.BrowserView;
import com.norrotia.goods.ui.instructions.InstructionsView;
import com.norrotia.goods.ui.profile.ProfileView;
import com.norrotia.goods.ui.search.SearchView;
import com.norrotia.goods.ui.survey.SurveyView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs A2–A10: the main shell, its drawer, toolbar, back and menu, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private MainView main;

    @Before
    public void start() {
        signOut();
        main = AppDriver.start(AppDriver.launchIntent());
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Reads the title text inside the toolbar, which changes as screens replace each other.
     */
    private String title() {
        return ((TextView) main.toolbar.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void shellShowsTitleAndSearchAndExitsOnSecondBack() {
        assertEquals("Goods: brands and politics", title());
        assertEquals(View.VISIBLE, main.toolbar.findViewById(R.id.ivIcon).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SearchView);
        // The first back only warns with a toast and keeps the activity. The second back finishes
        // it.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void profileOpensSignInWhenSignedOutAndProfileWhenSignedIn() {
        // When signed out, the profile entry opens sign-in instead of the profile.
        AppDriver.drawer(main, R.id.profile);
        assertTrue(AppDriver.next(main) instanceof SignInView);
        AppDriver.signedInUser("{username: 'shell'}");
        MainView again = AppDriver.start(AppDriver.launchIntent());
        AppDriver.drawer(again, R.id.profile);
        assertTrue(AppDriver.next(again) instanceof ProfileView);
    }

    @Test
    public void searchPutsAFreshSearchScreen() {
        Object first = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        AppDriver.drawer(main, R.id.search);
        Object second = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(second instanceof SearchView);
        // Choosing search while a search screen is showing still puts a new fragment instance into
        // content_frame.
        assertNotSame(first, second);
    }

    @Test
    public void websiteOpensTheSiteInTheBrowser() {
        AppDriver.drawer(main, R.id.website);
        // The website entry leaves the app through an ACTION_VIEW intent, while the blog below
        // stays in the app's own browser.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://brandsite.example", intent.getDataString());
    }

    @Test
    public void blogOpensInTheAppsBrowserAndUpLeavesIt() {
        AppDriver.drawer(main, R.id.blog);
        BrowserView browser = (BrowserView) AppDriver.next(main);
        WebView web = browser.findViewById(R.id.webView);
        assertEquals("https://brandsite.example/news", shadowOf(web).getLastLoadedUrl());
        // android.R.id.home is the id that the toolbar's Up button sends.
        shadowOf(browser).clickMenuItem(android.R.id.home); // Up leaves the screen
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aboutUsShowsItsTitleAndOneOpenSectionAtATime() {
        AppDriver.drawer(main, R.id.about_us);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AboutUsView);
        assertEquals("About us", title());
        // The about screen hides the toolbar icon that the search screen shows.
        assertEquals(View.GONE, main.toolbar.findViewById(R.id.ivIcon).getVisibility());
        View how = main.findViewById(R.id.tvHowItWorks), about = main.findViewById(R.id.tvAboutUs);
        assertEquals(View.VISIBLE, how.getVisibility());
        // Opening the about section closes how-it-works, and a second tap closes it again, so at
        // most one section is open at a time.
        AppDriver.click(main.findViewById(R.id.btnAboutUs));
        assertEquals(View.GONE, how.getVisibility());
        assertEquals(View.VISIBLE, about.getVisibility());
        AppDriver.click(main.findViewById(R.id.btnAboutUs));
        assertEquals(View.GONE, about.getVisibility());
    }

    @Test
    public void surveyOpensTheSurvey() {
        AppDriver.drawer(main, R.id.survey);
        assertTrue(AppDriver.next(main) instanceof SurveyView);
    }

    @Test
    public void logoutShowsOnlyWhenSignedInAndSignsOut() {
        assertFalse(main.logout.isVisible());
        AppDriver.signedInUser("{username: 'leaving'}");
        MainView again = AppDriver.start(AppDriver.launchIntent());
        // The item may not be visible right after the start, so the test polls until it is.
        AppDriver.idleUntil(() -> again.logout.isVisible());
        AppDriver.drawer(again, R.id.logout);
        assertFalse(again.logout.isVisible());
        // Logging out both hides the item and clears the repository's current UID.
        assertNull(again.presenter.userRepository.getCurrentUID());
    }

    @Test
    public void instructionsOpenFromTheMenuAndClose() {
        // Instructions open from the options menu, not the drawer, and the close button finishes
        // that screen.
        shadowOf(main).clickMenuItem(R.id.instructions);
        InstructionsView instructions = (InstructionsView) AppDriver.next(main);
        AppDriver.click(instructions.findViewById(R.id.btnClose));
        assertTrue(instructions.isFinishing());
    }
}
