/*
 * Tests the company page end to end under Robolectric. Each test reaches the page through
 * Page.open, which starts the app, types the brand into search and taps its row. It then checks
 * what the user would see: on-screen texts, the intents the page starts, and values in the backing
 * database read through AppDriver. Tabs and bottom sheets are found with Page.part, which idles
 * the looper first, so a sheet counts only once its fragment is attached. Rotation tests call
 * Page.recreate and then query only the returned activity.
 */
package com.norrotia.goods.ui.search.companies.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.page.moreinfo.MoreInfoView;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScoreView;
import com.norrotia.goods.ui.search.politicians.page.PoliticianPageView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CompanyPageTest {

    /**
     * Search text for the fixture brand, which is also its full name. The part in parentheses is
     * the parent, which c1 expects as a separate text.
     */
    private static final String ACME = "Acme Roasters (Acme Holdings)";

    @Test
    public void c1ShowsNameParentBannerAndCountsTheView() {
        // Uploads a one-byte banner so the page has a banner to show. The checks below then expect
        // the dim overlay to be visible and the name to be white. The upload is deleted once the
        // new view count appears.
        StorageReference banner = FirebaseStorage.getInstance().getReference().child("brand_images/banners/acme-roasters");
        banner.putBytes(new byte[] {1});
        // The count read before opening. Opening once must raise it by exactly one: 41 before
        // means "42 views" on screen and 42 stored.
        long before = (Long) AppDriver.value("brands/acme-roasters/views");
        CompanyPageView page = Page.open(ACME);
        // Waits for the raised count instead of asserting at once, because the count reaches the
        // screen only after later looper work.
        AppDriver.idleUntil(() -> Page.shown(page.companyName.getRootView()).contains((before + 1) + " views"));
        banner.delete();
        String shown = Page.shown(page.getWindow().getDecorView());
        // The window's texts, in order, must begin with share, name, parent, view count and the
        // claim link.
        assertTrue(shown, shown.startsWith("[Share, Acme Roasters, (Acme Holdings), " + (before + 1) + " views, Claim this company"));
        assertEquals(before + 1, AppDriver.value("brands/acme-roasters/views"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivBannerDim).getVisibility());
        assertEquals(Color.WHITE, page.companyName.getCurrentTextColor());
    }

    @Test
    public void c2SharesTextAndScreenshot() {
        CompanyPageView page = Page.open(ACME);
        // Tapping share asks for storage permission. The test grants it and calls the result
        // callback itself, as the system would after the dialog.
        shadowOf(page).clickMenuItem(R.id.share);
        // The user allows storage access in the system dialog.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The share must be a multi-send carrying the score sentence and one image. The image is
        // served through the app's file provider. A non-empty cached file shows the screenshot was
        // really written.
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("Acme Roasters (Acme Holdings) has a Goods score of 35 because they donate slightly more to Republicans.",
                share.getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> image = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.norrotia.goods.fileprovider/images/share.jpg", image.get(0).toString());
        assertTrue(new File(page.getCacheDir(), "images/share.jpg").length() > 0);
    }

    @Test
    public void c3ClaimOpensTheInAppBrowser() {
        CompanyPageView page = Page.open(ACME);
        // The claim link shows for this brand. Tapping it opens the app's own browser activity,
        // with the address passed in the extra read below.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvClaim).getVisibility());
        AppDriver.click(page.findViewById(R.id.tvClaim));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals("com.norrotia.goods.ui.browser.BrowserView", browser.getComponent().getClassName());
        assertEquals("https://www.app-maker.example/for-companies/#/", browser.getStringExtra("extraUrl"));
    }

    @Test
    public void c4ScoreTabShowsScoreClaimAndOpensAlternatives() {
        CompanyPageView page = Page.open("Lumen Trail Lights");
        // Unlike the first brand, this one hides the claim link. Its score tab carries the
        // company-reviewed line instead.
        assertEquals(View.GONE, page.findViewById(R.id.tvClaim).getVisibility());
        View score = Page.part(page, CompanyScoreView.class);
        String shown = Page.shown(score);
        // Score tab texts in layout order: score, level, then a label and share for each party
        // row.
        assertTrue(shown, shown.contains("55, Very High, Democrat, 20%, Democrat, 20%, Republican, 80%"));
        assertTrue(shown, shown.contains("Lumen Trail Lights has reviewed this page"));
        View alternative = score.findViewById(R.id.llAlternativeBrands);
        // Picks the first text of the alternatives list. Splitting "[A (P), B]" on brackets and
        // commas gives "", "A (P)", " B", "", and index 1 is "A (P)".
        String name = Page.shown(alternative).split("[\\[,\\]]")[1];
        Page.tapRow(Page.find(alternative, name));
        CompanyPageView next = (CompanyPageView) AppDriver.next(page);
        // The next page shows the name without its parent: "A (P)" becomes "A", since the parent
        // is a separate text.
        assertEquals(name.replaceAll(" \\(.*", ""), next.companyName.getText().toString());
    }

    @Test
    public void c5ExplainTheScoreAndMore() {
        CompanyPageView page = Page.open(ACME);
        // Tapping the score number opens the info sheet. Its more button starts a view intent on
        // the brand's site.
        AppDriver.click(Page.part(page, CompanyScoreView.class).findViewById(R.id.textViewScore));
        AppDriver.click(Page.part(page, InfoBottomSheet.class).findViewById(R.id.more));
        assertEquals("https://brandsite.example", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void c6FeedbackByEmailAndTwitter() {
        CompanyPageView page = Page.open(ACME);
        View score = Page.part(page, CompanyScoreView.class);
        // The feedback sheet offers email and Twitter. Email addresses the brand's care contact
        // with a greeting that names the brand.
        AppDriver.click(score.findViewById(R.id.btnFeedback));
        View sheet = Page.part(page, FeedbackBottomSheet.class);
        assertEquals("[Tell the company what you think, Email, Twitter, Cancel]", Page.shown(sheet));
        AppDriver.click(sheet.findViewById(R.id.email));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals("care@acme-roasters.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hello Acme Roasters (Acme Holdings),"));
        // Feedback is tapped again so a fresh sheet is looked up before choosing Twitter. The
        // tweet's text query carries the score sentence.
        AppDriver.click(score.findViewById(R.id.btnFeedback));
        AppDriver.click(Page.part(page, FeedbackBottomSheet.class).findViewById(R.id.twitter));
        Intent tweet = shadowOf(page).getNextStartedActivity();
        assertTrue(tweet.getDataString().startsWith("https://twitter.com/"));
        assertTrue(tweet.getData().getQueryParameter("text").contains("a Goods score of 35"));
    }

    @Test
    public void afterRotationTheShareDoesNotReopenAndTheScoreTabAndItsSheetsStillWork() {
        CompanyPageView page = Page.open(ACME);
        // Permission is granted before sharing, so the share intent starts without going through
        // the permission callback.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(page).clickMenuItem(R.id.share);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shadowOf(page).getNextStartedActivity().getAction());
        CompanyPageView rotated = Page.recreate(page);
        // The recreated activity starts nothing, so a share already sent is not replayed after
        // rotation.
        assertNull(shadowOf(rotated).getNextStartedActivity());
        // A feedback sheet opened before the second recreation must come back in the new activity
        // with the same texts and a working email choice.
        AppDriver.click(Page.part(rotated, CompanyScoreView.class).findViewById(R.id.btnFeedback));
        CompanyPageView again = Page.recreate(rotated);
        View sheet = Page.part(again, FeedbackBottomSheet.class);
        assertEquals("[Tell the company what you think, Email, Twitter, Cancel]", Page.shown(sheet));
        AppDriver.click(sheet.findViewById(R.id.email));
        assertEquals("care@acme-roasters.example", shadowOf(again).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void c13PoliticiansTabShowsSharesAndOpensAPolitician() {
        CompanyPageView page = Page.open(ACME);
        // The more-info tab lists donation shares and top politicians. Tapping a politician's row
        // opens that politician's page.
        AppDriver.click(page.findViewById(R.id.btnTabMoreInfo));
        View more = Page.part(page, MoreInfoView.class);
        assertEquals("[Company donations, 75%, Senior employee donations, 25%, Top politicians, Avery Lindqvist, Morgan Okafor]",
                Page.shown(more));
        Page.tapRow(Page.find(more, "Morgan Okafor"));
        PoliticianPageView politician = (PoliticianPageView) AppDriver.next(page);
        assertTrue(Page.shown(politician.getWindow().getDecorView()).contains("Morgan Okafor"));
    }
}
