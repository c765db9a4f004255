/*
 * Drives the app under Robolectric to check the daily interstitial, the banner ads and the
 * analytics hits. Results are read from AppDriver's logs, the saved preferences and the view tree.
 * Timed checks move the main looper's clock forward with wait, and row finds a list item by its
 * text so that it can be clicked. The banner test points the firebase.database.json property at an
 * enlarged copy of the sample data and puts the old value back in finally.
 */
package com.norrotia.goods.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.data.local.PrefService;
import com.norrotia.goods.ui.base.ads.InterstitialAdTimeChecker;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs F5–F7: the daily interstitial, the banners and the analytics hits. */
@RunWith(RobolectricTestRunner.class)
public class JobsFTest {

    /**
     * One day in milliseconds, the gap that the ad timing is measured against.
     */
    private static final long DAY = Duration.ofDays(1).toMillis();

    /**
     * Moves the main looper's clock forward by time and runs the tasks that fall due, so
     * countdowns finish without real waiting.
     */
    private static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The list row that shows a text starting with {@code text}, or null. */
    private static View row(View root, String text) {
        // Climbs from the first matching text up to the view whose parent is the RecyclerView, so
        // the result is the whole row that takes the click. The prefix match also finds a row
        // whose text adds a suffix to the name.
        for (TextView view : AppDriver.views(root, TextView.class)) {
            if (!view.getText().toString().startsWith(text)) continue;
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row;
        }
        return null;
    }

    @Test
    public void interstitialShowsAfterTheCountdownOnceADay() {
        MainView main = AppDriver.start(AppDriver.launchIntent());
        // No ad has shown at 29 seconds and one has by 31, which places the countdown between the
        // two.
        wait(Duration.ofSeconds(29));
        assertFalse(AppDriver.logs("InterstitialAd").contains("shown"));
        wait(Duration.ofSeconds(2));
        assertTrue(AppDriver.logs("InterstitialAd").contains("shown over MainView"));
        // Showing the ad stores its time under LAST_AD_TIME, and that time must be less than a day
        // old.
        assertTrue(System.currentTimeMillis() - new PrefService(main).getLong("LAST_AD_TIME") < DAY);
        // An ad has already shown today, so opening the blog browser and waiting a full minute
        // must not show another.
        AppDriver.drawer(main, R.id.blog);
        AppDriver.next(main);
        wait(Duration.ofSeconds(60));
        assertFalse(AppDriver.logs("InterstitialAd").contains("shown over BrowserView"));
    }

    @Test
    public void adTimeComesADayAfterTheLastAd() {
        PrefService prefs = new PrefService(RuntimeEnvironment.getApplication());
        InterstitialAdTimeChecker checker = new InterstitialAdTimeChecker(prefs);
        // With no stored time it is ad time. A last ad one minute short of a day ago (now minus
        // DAY plus 60000 ms) is too recent, and one exactly DAY ago makes it ad time again.
        assertTrue(checker.isTimeToShowAd()); // no ad shown yet
        prefs.setLong("LAST_AD_TIME", System.currentTimeMillis() - DAY + 60_000);
        assertFalse(checker.isTimeToShowAd());
        prefs.setLong("LAST_AD_TIME", System.currentTimeMillis() - DAY);
        assertTrue(checker.isTimeToShowAd());
    }

    @Test
    public void bannersLoadOnSearchListRowsAndCompanyPage() throws Exception {
        // 21 brands, so the brand list has its ad row after the 20th
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")), StandardCharsets.UTF_8));
        JSONObject brands = data.getJSONObject("brands");
        // Copies one sample brand thirteen times under new keys and names. Parsing its toString
        // gives a separate object, so setting the name leaves the original untouched. The eight
        // sample brands plus these thirteen make 21.
        for (int i = 0; i < 13; i++) brands.put("zz-" + i, new JSONObject(brands.getJSONObject("cobalt-kettle").toString()).put("name", "Zz " + i));
        File file = File.createTempFile("brands", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        String sample = System.getProperty("firebase.database.json");
        System.setProperty("firebase.database.json", file.getPath());
        try {
            MainView main = AppDriver.start(AppDriver.launchIntent());
            RecyclerView brandList = main.findViewById(R.id.recyclerView);
            // header, 21 brands, ad row, footer
            AppDriver.idleUntil(() -> brandList.getAdapter() != null && brandList.getAdapter().getItemCount() == 24);
            // Scrolling to position 21 puts the ad row on screen so that its banner view is
            // created.
            brandList.scrollToPosition(21);
            AppDriver.idleUntil(() -> AppDriver.views(main.getWindow().getDecorView(), AdView.class).size() == 2);
            List<AdView> ads = AppDriver.views(main.getWindow().getDecorView(), AdView.class);
            assertEquals(2, ads.size()); // the search screen's banner and the list's ad row
            for (AdView ad : ads) assertEquals("Ad", ad.getText().toString());
            brandList.scrollToPosition(0);
            AppDriver.idle();
            AppDriver.click(row(main.getWindow().getDecorView(), "Acme Roasters"));
            CompanyPageView page = (CompanyPageView) AppDriver.next(main);
            assertEquals("Ad", ((AdView) page.findViewById(R.id.adView)).getText().toString());
        } finally {
            System.setProperty("firebase.database.json", sample);
        }
    }

    @Test
    public void analyticsGetScreenViewsAndTheFoundEvent() {
        MainView main = AppDriver.start(AppDriver.launchIntent());
        AppDriver.drawer(main, R.id.about_us);
        // The log is passed as the message, so a failure prints every tracked hit.
        assertTrue(AppDriver.logs("Tracker"), AppDriver.logs("Tracker").contains("&cd=About, &t=screenview"));
        AppDriver.drawer(main, R.id.search);
        AppDriver.click(main.findViewById(R.id.btnTabBrands));
        assertTrue(AppDriver.logs("Tracker"), AppDriver.logs("Tracker").contains("&cd=Search, &t=screenview"));
        AppDriver.idleUntil(() -> row(main.getWindow().getDecorView(), "Acme Roasters") != null);
        AppDriver.click(row(main.getWindow().getDecorView(), "Acme Roasters"));
        AppDriver.next(main);
        // Opening a brand's page from the list logs a Found event labelled with the brand name.
        assertTrue(AppDriver.logs("Tracker"), AppDriver.logs("Tracker").contains("&ea=Found, &el=Acme Roasters"));
    }
}
