/*
 * Walks the profile jobs D7 to D13 for a user whose record holds a server-style score. The jobs
 * cover the profile and its tabs, the followed brands, the rating and score report, editing with
 * an avatar photo, and the recommendations form that leads to the dark money screen. scoredUser
 * creates the account with Account's create and merges the extra fields into its users record,
 * which the signed-in screens then read. Results are checked on screen and in the stored data, and
 * ProfileRulesTest reuses scoreReport.
 */
package com.norrotia.goods.ui.profile;

import static com.norrotia.goods.ui.auth.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.profile.darkmoney.DarkMoneyView;
import com.norrotia.goods.ui.profile.recommendations.RecommendationsView;
import com.norrotia.goods.ui.profile.report.ScoreReportView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** A user that the server has scored: profile fields, followed brand, survey answers, score. */
    static String scoredUser(String email, String username) {
        String uid = create(email, username);
        // updateChildren merges these fields into the record that create made and keeps its other
        // fields. The rating answers name two brands under coffee and one under outdoor.
        FirebaseDatabase.getInstance().getReference().child("users/" + uid).updateChildren(Map.of(
                "firstName", "Ann", "lastName", "Lee", "postalCode", "30301", "primary_party", "Democrat",
                "my_brands", Map.of("acme-roasters", true),
                "score", Map.of("latest", 72.5),
                "contribution", Map.of("democrat", Map.of("latest", 30000.0), "republican", Map.of("latest", 10000.0)),
                "rating", Map.of("latest", Map.of(
                        "q1-coffee", Map.of("choices", Map.of("acme-roasters", true, "cobalt-kettle", true)),
                        "q2-outdoor", Map.of("choices", Map.of("birchwood-outfitters", true))))));
        // Lets the write settle before any screen reads the record.
        AppDriver.idle();
        return uid;
    }

    @Test
    public void d7ProfileShowsTheUserAndSwitchesTabs() {
        scoredUser("d7@example.com", "annlee");
        Activity profile = signedInProfile("d7@example.com");
        String shown = waitShown(profile, "annlee");
        assertTrue(shown, shown.contains("annlee") && shown.contains("Ann Lee") && shown.contains("Democrat") && shown.contains("30301"));
        tap(profile, R.id.btnTabRating);
        // The rating tab is the pager's second page, index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void d8MyBrandsListsFollowedBrands() {
        scoredUser("d8@example.com", "brandfan");
        Activity profile = signedInProfile("d8@example.com");
        String shown = waitShown(profile, "Acme Roasters (Acme Holdings)");
        // The followed brand shows with its parent company in brackets, and a brand that the user
        // only rated is not listed.
        assertTrue(shown, shown.contains("Acme Roasters (Acme Holdings)") && !shown.contains("Birchwood Outfitters"));
    }

    @Test
    public void d9MyRatingShowsScoreAndBarsThenReport() {
        scoredUser("d9@example.com", "rater");
        Activity profile = signedInProfile("d9@example.com");
        tap(profile, R.id.btnTabRating);
        String shown = waitShown(profile, "72");
        // The bars come from the contributions: 30000 of 40000 gives 75% Democrat and 10000 of
        // 40000 gives 25% Republican. The score 72.5 is matched through its 72.
        assertTrue(shown, shown.contains("72") && shown.contains("75%") && shown.contains("25%") && shown.contains("View score report"));
        clickText(profile, "View score report");
        assertTrue(AppDriver.next(profile) instanceof ScoreReportView);
    }

    @Test
    public void d10EditProfileSavesFieldsAndUploadsAvatar() {
        String uid = scoredUser("d10@example.com", "editor");
        Activity profile = signedInProfile("d10@example.com");
        waitShown(profile, "Ann Lee");
        shadowOf(profile).clickMenuItem(R.id.edit_profile);
        Activity edit = AppDriver.next(profile);
        assertTrue(waitShown(edit, "Ann").contains("30301"));
        // Registers an activity that answers ACTION_IMAGE_CAPTURE with the default category, so
        // the avatar tap can resolve a camera intent.
        shadowOf(edit.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera", "camera.Take"));
        IntentFilter takes = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takes.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(edit.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera", "camera.Take"), takes);
        tap(edit, R.id.tvAvatar);
        // Sends back a 4 by 4 bitmap under the data extra as the capture result, which is the form
        // a camera thumbnail takes.
        shadowOf(edit).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        AppDriver.idle();
        type(edit, R.id.etFirstName, "Anna");
        tap(edit, R.id.tvPoliticalAlignment);
        clickText(edit, "Independent");
        tap(edit, R.id.btnSave);
        AppDriver.idleUntil(edit::isFinishing);
        assertTrue(shown(edit), edit.isFinishing());
        // Saving writes the edited name and party into the user's record and uploads the avatar to
        // profile_images under the uid.
        assertEquals("Anna Independent", AppDriver.value("users/" + uid + "/firstName") + " " + AppDriver.value("users/" + uid + "/primary_party"));
        assertTrue(storageFile("profile_images/" + uid).length() > 0);
        // The profile underneath refreshes to show the new name and party.
        assertTrue(waitShown(profile, "Anna Lee").contains("Independent"));
    }

    @Test
    public void d11ScoreReportShowsSectionsAndOpensACompany() {
        scoredUser("d11@example.com", "reporter");
        Activity report = scoreReport("d11@example.com");
        String shown = waitShown(report, "Cobalt");
        assertTrue(shown, shown.contains("[Score report, COFFEE & TEA, Acme Roasters (Acme Holdings), 35, Cobalt Kettle Co."));
        assertTrue(shown, shown.contains("OUTDOOR GEAR, Birchwood Outfitters, -20"));
        RecyclerView list = report.findViewById(R.id.recyclerView);
        // Clicks the row after the first section heading, which opens that brand's company page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle();
        assertTrue(AppDriver.next(report) instanceof CompanyPageView);
    }

    @Test
    public void d12d13RecommendationsFormThenDarkMoneyImpact() {
        String uid = scoredUser("d12@example.com", "reformer");
        Activity report = scoreReport("d12@example.com");
        tap(report, R.id.btnGetRecommendations);
        Activity form = AppDriver.next(report);
        assertTrue(form instanceof RecommendationsView);
        // The income spinner fills after the screen starts, so the test waits until it holds more
        // than one entry.
        AppDriver.idleUntil(() -> ((Spinner) form.findViewById(R.id.spinnerIncome)).getCount() > 1);
        tap(form, R.id.rgSupportYes);
        ((Spinner) form.findViewById(R.id.spinnerAlignment)).setSelection(3);
        type(form, R.id.etAge, "34");
        ((Spinner) form.findViewById(R.id.spinnerIncome)).setSelection(2);
        type(form, R.id.etZipCode, "30302");
        tap(form, R.id.btnShowAlternatives);
        Activity darkMoney = AppDriver.next(form);
        assertTrue(darkMoney instanceof DarkMoneyView);
        String user = "users/" + uid + "/";
        assertEquals("34 democrat true $25,000 - $50,000 30302", AppDriver.value(user + "age") + " " + AppDriver.value(user + "primary_party") + " "
                + AppDriver.value(user + "supports_reform") + " " + AppDriver.value(user + "income_level") + " " + AppDriver.value(user + "postalCode"));
        // Income midpoint 37500; answered brands' mean dem 280000/3, rep 290000/3; user 75% D, 25% R.
        String shown = waitShown(darkMoney, "COFFEE & TEA");
        // With the calculator test's factors, 37500 × 0.75 × 280000/3 × 3.769e-09 comes to about
        // 9.9 and 37500 × 0.25 × 290000/3 × 3.129e-09 to about 2.8, which appear as $9 and $2.
        assertTrue(shown, shown.contains("$9, Republican, $2") && shown.contains("COFFEE & TEA, Cobalt Kettle Co."));
    }

    static Activity scoreReport(String email) {
        Activity profile = signedInProfile(email);
        tap(profile, R.id.btnTabRating);
        waitShown(profile, "View score report");
        clickText(profile, "View score report");
        return AppDriver.next(profile);
    }

    static File storageFile(String path) {
        // Files live under the firebase.storage.dir property, or under firebase-storage in the
        // system temp directory when that property is unset.
        return new File(System.getProperty("firebase.storage.dir", new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath()), path);
    }
}
