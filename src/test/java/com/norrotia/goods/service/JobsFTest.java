/*
 * Exercises app-wide jobs: the App's setup (component, messaging topic subscriptions seen in the
 * logs, Twitter, ViewUtils and the analytics tracker), push topics opening their screens, the rate
 * dialog from AppRater and the survey prompt. The rate and survey tests seed counters in
 * PrefService under the keys named below, start MainView or call AppRater.appLaunched directly,
 * then read back the dialog or the next started activity and the counters. The @After sign-out
 * keeps one test's signed-in user out of the next.
 */
package com.norrotia.goods.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.norrotia.goods.App;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.data.local.PrefService;
import com.norrotia.goods.service.notification.MessagingService;
import com.norrotia.goods.service.apprater.AppRater;
import com.norrotia.goods.ui.browser.BrowserView;
import com.norrotia.goods.ui.instructions.InstructionsView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.search.companies.searchable.SearchableCompaniesView;
import com.norrotia.goods.ui.survey.SurveyView;
import com.norrotia.goods.util.ViewUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs F1–F4: the app's setup, push topics, the rate prompt and the survey prompt. */
@RunWith(RobolectricTestRunner.class)
public class JobsFTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void appSetsUpComponentTopicsTwitterViewUtilsAndAnalytics() {
        assertNotNull(App.getAppComponent());
        // Each subscription appears in the FirebaseMessaging log as subscribed to topic followed
        // by the name and a semicolon; the semicolon keeps one name from matching as the start of
        // a longer one.
        String topics = AppDriver.logs("FirebaseMessaging");
        for (String topic : new String[] {"Brands", "Blog", "Popular", "Search", "Rating"}) {
            assertTrue(topics, topics.contains("subscribed to topic " + topic + ";"));
        }
        assertTrue(AppDriver.logs("Twitter").contains("initialized"));
        assertTrue(ViewUtils.dpToPx(10) >= 10); // ViewUtils has the app's context
        assertNotNull(App.getDefaultTracker());
    }

    /**
     * The launch intent's from extra names the topic; Popular is expected to stay on MainView and
     * switch its tab, while any other topic is expected to make MainView start a second screen,
     * which AppDriver.next returns.
     */
    private static Activity startFromTopic(String topic) {
        MainView main = AppDriver.start(AppDriver.launchIntent().putExtra("from", "/topics/" + topic));
        return topic.equals("Popular") ? main : AppDriver.next(main);
    }

    @Test
    public void pushTopicsOpenTheirScreens() {
        // First checks that the manifest sends messaging events to MessagingService.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0);
        assertEquals(MessagingService.class.getName(), service.serviceInfo.name);

        Activity recent = startFromTopic("Brands");
        assertTrue(recent instanceof SearchableCompaniesView);
        assertEquals("RECENT", recent.getIntent().getStringExtra("mode"));
        Activity main = startFromTopic("Popular");
        // Popular moves the pager to page 1 and colours the politicians tab windowsBlue; the page
        // change can land after start, so the test waits for it.
        AppDriver.idleUntil(() -> ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem() == 1);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        int highlight = ((ColorDrawable) main.findViewById(R.id.btnTabPoliticians).getBackground()).getColor();
        assertEquals(main.getResources().getColor(R.color.windowsBlue), highlight);
        assertTrue(startFromTopic("Rating") instanceof SurveyView);
        BrowserView blog = (BrowserView) startFromTopic("Blog");
        assertEquals("https://brandsite.example/", shadowOf((WebView) blog.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Preference keys read by the rater and the survey prompt; the tests write them directly to
     * set up each case.
     */
    private static final String LAUNCHES = "PREF_LAUNCH_COUNT", FIRST_LAUNCH = "PREF_DATE_FIRST_LAUNCHED";
    private static final String SCREENS = "PREF_SCREEN_LAUNCH_COUNT";
    /**
     * One day in milliseconds, used to backdate the first-launch date and to check that a date was
     * reset to now, within a day.
     */
    private static final long DAY = Duration.ofDays(1).toMillis();

    private static PrefService prefs() {
        return new PrefService(RuntimeEnvironment.getApplication());
    }

    @Test
    public void rateDialogComesOnTheEleventhLaunchAfterFourteenDays() {
        // Ten stored launches and a first launch fourteen days ago: starting MainView is the
        // eleventh launch, which meets both thresholds.
        prefs().setInt(LAUNCHES, 10);
        prefs().setLong(FIRST_LAUNCH, System.currentTimeMillis() - 14 * DAY);
        MainView main = AppDriver.start(AppDriver.launchIntent());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enjoying Goods?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        AppDriver.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button opens the store page for the app's own package.
        assertEquals("market://details?id=com.norrotia.goods", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOnADeviceWithoutAnAppStoreStillRestartsTheWait() {
        prefs().setInt(LAUNCHES, 10);
        prefs().setLong(FIRST_LAUNCH, System.currentTimeMillis() - 14 * DAY);
        AppDriver.start(AppDriver.launchIntent());
        // With activity checks on, the market link finds no handler, yet the click must still
        // reset the first-launch date.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // nothing handles market: links
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(System.currentTimeMillis() - prefs().getLong(FIRST_LAUNCH) < DAY);
    }

    @Test
    public void rateDialogWaitsForBothCountsAndRestartsThem() {
        Activity screen = Robolectric.setupActivity(InstructionsView.class);
        // The counters start empty, so this call sets the launch count to 1 and stores now as the
        // first-launch date.
        AppRater.appLaunched(screen); // first launch: its date is stored
        assertEquals(1, prefs().getInt(LAUNCHES));
        assertTrue(System.currentTimeMillis() - prefs().getLong(FIRST_LAUNCH) < DAY);
        // Nine launches and thirty days: the next call is only the tenth, so no dialog even though
        // enough days have passed.
        prefs().setInt(LAUNCHES, 9);
        prefs().setLong(FIRST_LAUNCH, System.currentTimeMillis() - 30 * DAY);
        AppRater.appLaunched(screen); // the tenth launch
        assertNull(ShadowDialog.getLatestDialog());
        // Eleven launches now suffice, but thirteen days do not.
        prefs().setLong(FIRST_LAUNCH, System.currentTimeMillis() - 13 * DAY);
        AppRater.appLaunched(screen); // the eleventh, a day too soon
        assertNull(ShadowDialog.getLatestDialog());
        prefs().setLong(FIRST_LAUNCH, System.currentTimeMillis() - 14 * DAY);
        AppRater.appLaunched(screen);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Showing the dialog sets the launch count back to 0.
        assertEquals(0, prefs().getInt(LAUNCHES));
        AppDriver.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)); // "No thanks" keeps the date
        // Back to 10 so the next call is the eleventh; the date is still fourteen days old because
        // declining left it alone.
        prefs().setInt(LAUNCHES, 10);
        AppRater.appLaunched(screen);
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(System.currentTimeMillis() - prefs().getLong(FIRST_LAUNCH) < DAY); // rating restarts the wait
    }

    @Test
    public void surveyOpensOnTheEleventhCountedScreenWithoutAnswers() {
        prefs().setInt(SCREENS, 8);
        MainView main = AppDriver.start(AppDriver.launchIntent()); // MainView and its search screen: 9th and 10th
        assertNull(shadowOf(main).getNextStartedActivity());
        // The drawer's About Us is the eleventh counted screen; with no stored answers it leads to
        // the survey instead, and the count returns to 0.
        AppDriver.drawer(main, R.id.about_us);
        assertTrue(AppDriver.next(main) instanceof SurveyView);
        assertEquals(0, prefs().getInt(SCREENS)); // the survey screen itself is not counted
    }

    @Test
    public void answersResetTheScreenCountAndKeepTheSurveyAway() {
        prefs().setInt(SCREENS, 10);
        // A signed-in user whose rating/latest holds an answer: a count of 10 is only reset to 0,
        // and no survey starts.
        AppDriver.signedInUser("{username: 'rated', rating: {latest: {'q1-coffee': {choices: {'acme-roasters': true}}}}}");
        MainView main = AppDriver.start(AppDriver.launchIntent());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, prefs().getInt(SCREENS));
    }
}
