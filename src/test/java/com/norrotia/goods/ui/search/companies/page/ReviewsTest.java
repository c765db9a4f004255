/*
 * Tests the reviews tab of a company page: reading, liking, writing, editing, deleting and
 * flagging reviews. The private helpers build on each other. reviews opens the tab and returns its
 * list, row waits for and reads the first row, form opens the write screen, and submit fills and
 * sends it. authorReview chains them so that a fresh user posts a review. Most tests first sign up
 * a unique user, or sign out, because the actions available on a review depend on who is signed
 * in. Results are checked on screen and under the brand's reviews path in the database.
 */
package com.norrotia.goods.ui.search.companies.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.page.reviews.ReviewActionsBottomSheet;
import com.norrotia.goods.ui.search.companies.page.reviews.ReviewsView;
import com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ReviewsTest {

    /**
     * Clicks the tab before looking up the fragment, so Page.part finds the reviews view attached.
     */
    private static RecyclerView reviews(CompanyPageView page) {
        AppDriver.click(page.findViewById(R.id.btnTabReviews));
        return Page.part(page, ReviewsView.class).findViewById(R.id.recyclerView);
    }

    private static String row(RecyclerView list) {
        // Waits for the adapter to lay out at least one row. Callers can then read or tap the
        // first child without a null check.
        AppDriver.idleUntil(() -> list.getChildCount() > 0);
        return Page.shown(list.getChildAt(0));
    }

    private static WriteReviewView form(CompanyPageView page) {
        AppDriver.click(Page.part(page, ReviewsView.class).findViewById(R.id.btnWriteReview));
        // The write button opens a new activity, and AppDriver.next returns it as the form.
        return (WriteReviewView) AppDriver.next(page);
    }

    /** Fills the form with three stars, a title, a text and the Pricing issue, and submits it. */
    private static void submit(WriteReviewView form, String title, String text) {
        ((RatingBar) form.findViewById(R.id.rbStars)).setRating(3);
        ((EditText) form.findViewById(R.id.etReviewTitle)).setText(title);
        ((EditText) form.findViewById(R.id.etReview)).setText(text);
        // Page.find matches the checkbox by its label, so the Pricing issue is ticked as a user
        // would tick it.
        AppDriver.click(Page.find(form.findViewById(R.id.llCategories), "Pricing"));
        AppDriver.click(form.findViewById(R.id.btnSubmit));
        // The form finishes only after a valid submit, so this wait also shows the review was
        // accepted.
        assertTrue(AppDriver.idleUntil(form::isFinishing));
    }

    /** A newly signed-up author posts a review of the brand from its page. */
    private static void authorReview(String brand, String title, String text) {
        // The new author stays signed in after this helper returns. Callers that need someone else
        // sign out or sign up again.
        Page.signUp("author" + System.nanoTime());
        CompanyPageView page = Page.open(brand);
        reviews(page);
        submit(form(page), title, text);
    }

    private static View actions(CompanyPageView page, RecyclerView list) {
        AppDriver.click(list.getChildAt(0).findViewById(R.id.ibActions));
        // Opens the row's overflow sheet; its set of buttons depends on whether the signed-in user
        // wrote the review.
        return Page.part(page, ReviewActionsBottomSheet.class);
    }

    /** Taps like or dislike on the first row; true once it shows these counts. */
    private static boolean press(RecyclerView list, int button, String counts) {
        // The last two texts of a row are the like and dislike counts. With 1 like and 0 dislikes,
        // a dislike shows "1, 1" and a second dislike undoes it back to "1, 0".
        AppDriver.click(list.getChildAt(0).findViewById(button));
        return AppDriver.idleUntil(() -> row(list).endsWith(counts + "]"));
    }

    @Test
    public void c9ReadsReviewsWithTheirDetails() {
        Page.users().signOut();
        RecyclerView list = reviews(Page.open("Acme Roasters (Acme Holdings)"));
        // Signed out, the first fixture row shows author, date, overflow mark, title, text, issues
        // and counts, in that order.
        assertEquals("[trailwalker, May 09, 2020, ⋮, Fresh and friendly, The beans arrived fresh and support answered within a day., "
                + "Categories: Product Quality, Customer Service, 1, 0]", row(list));
        assertEquals(4f, ((RatingBar) list.getChildAt(0).findViewById(R.id.rating)).getRating(), 0f);
    }

    @Test
    public void avatarsShareTheAppsOneImageLoader() {
        // Uploads a one-byte photo for the fixture author, so each row's avatar starts a real
        // image load.
        StorageReference photo = FirebaseStorage.getInstance().getReference().child("profile_images/sample-user-1");
        photo.putBytes(new byte[] {1});
        try {
            for (int i = 0; i < 2; i++) {
                RecyclerView list = reviews(Page.open("Acme Roasters (Acme Holdings)"));
                row(list);
                ImageView avatar = list.getChildAt(0).findViewById(R.id.ivIcon);
                // The default avatar goes once the photo's load starts.
                assertTrue(AppDriver.idleUntil(() -> avatar.getDrawable() == null
                        || shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.ic_avatar_small_default));
            }
        } finally {
            photo.delete();
        }
        // Each Picasso instance runs its own dispatcher thread. Exactly one such thread after two
        // page opens shows both used the same loader.
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Picasso-Dispatcher")).count());
    }

    @Test
    public void c10LikeAndDislikeReadBack() {
        Page.users().signOut();
        CompanyPageView page = Page.open("Acme Roasters (Acme Holdings)");
        RecyclerView list = reviews(page);
        row(list);
        AppDriver.click(list.getChildAt(0).findViewById(R.id.ibLike));
        // A signed-out like opens the sign-in sheet with the reviews heading rather than changing
        // the counts.
        assertTrue(Page.shown(Page.part(page, AuthBottomSheet.class))
                .startsWith("[Reviews, You'll need an account to write and rate reviews."));
        // The fixture review's likes entry for the user that Page.signUp creates and signs in
        // here.
        String likes = "reviews/acme-roasters/-M6rlx7-Qs3kTn0aBc9D/likes/" + Page.signUp("liker" + System.nanoTime());
        // Counts start at 1 like and 0 dislikes: dislike gives "1, 1" and is stored as "dislike",
        // a second dislike clears it, like gives "2, 0", and a second like returns to "1, 0".
        assertTrue(press(list, R.id.ibDislike, "1, 1"));
        assertEquals("dislike", AppDriver.value(likes));
        ImageButton dislike = list.getChildAt(0).findViewById(R.id.ibDislike);
        // The active dislike drawable shows the user's own vote on the button.
        assertEquals(R.drawable.ic_dislike_active, shadowOf(dislike.getDrawable()).getCreatedFromResId());
        assertTrue(press(list, R.id.ibDislike, "1, 0"));
        assertNull(AppDriver.value(likes));
        assertTrue(press(list, R.id.ibLike, "2, 0"));
        assertEquals("like", AppDriver.value(likes));
        assertTrue(press(list, R.id.ibLike, "1, 0"));
    }

    @Test
    public void c11EditAndDeleteOwnReview() {
        Page.signUp("editor" + System.nanoTime());
        // A brand with no reviews before this test, so the null read after deletion means the only
        // entry, this one, is gone.
        CompanyPageView page = Page.open("Birchwood Outfitters");
        RecyclerView list = reviews(page);
        submit(form(page), "Sturdy", "Good tents.");
        View sheet = actions(page, list);
        // The author's own review gets edit and delete options next to flag.
        assertEquals("[Flag review, Edit review, Delete review, Cancel]", Page.shown(sheet));
        AppDriver.click(sheet.findViewById(R.id.btnEdit));
        WriteReviewView form = (WriteReviewView) AppDriver.next(page);
        assertEquals("Good tents.", ((EditText) form.findViewById(R.id.etReview)).getText().toString());
        // The edit form comes back filled in, with the text and the ticked issue restored.
        assertTrue(((CheckBox) Page.find(form.findViewById(R.id.llCategories), "Pricing")).isChecked());
        ((EditText) form.findViewById(R.id.etReviewTitle)).setText("Very sturdy");
        AppDriver.click(form.findViewById(R.id.btnSubmit));
        // After saving, the form closes and the list row shows the new title followed by the
        // unchanged text.
        assertTrue(AppDriver.idleUntil(() -> form.isFinishing() && row(list).contains("Very sturdy, Good tents.")));
        AppDriver.click(actions(page, list).findViewById(R.id.btnDelete));
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 0));
        assertNull(AppDriver.value("reviews/birchwood-outfitters"));
    }

    @Test
    public void c12WriteReviewShakesAtGapsThenStoresAndListsIt() {
        String name = "writer" + System.nanoTime();
        String uid = Page.signUp(name);
        CompanyPageView page = Page.open("7 Harbor Tools");
        RecyclerView list = reviews(page);
        WriteReviewView form = form(page);
        View submit = form.findViewById(R.id.btnSubmit);
        RatingBar stars = form.findViewById(R.id.rbStars);
        EditText title = form.findViewById(R.id.etReviewTitle);
        title.setText("Title only");
        // Each shake marks the first gap in order. A title without stars shakes the stars, cleared
        // title text shakes the title, and no review text shakes the text field.
        assertTrue(Page.shakes(submit, stars));
        stars.setRating(1);
        title.setText("");
        assertTrue(Page.shakes(submit, title));
        title.setText("Title");
        assertTrue(Page.shakes(submit, form.findViewById(R.id.etReview)));
        assertFalse(form.isFinishing());
        // Nothing is stored and the form stays open while any field is missing.
        assertNull(AppDriver.value("reviews/7-harbor-tools"));

        // Creation time is stored in whole seconds, so the bounds are in seconds as well.
        long before = System.currentTimeMillis() / 1000;
        submit(form, "Sharp", "Fine chisels.");
        // Today's date in the row's format, as in the fixture row "May 09, 2020".
        String today = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(new Date());
        assertEquals("[" + name + ", " + today + ", ⋮, Sharp, Fine chisels., Categories: Pricing, 0, 0]", row(list));
        // Takes the brand's only child entry, which is the review just posted.
        Map<?, ?> stored = (Map<?, ?>) ((Map<?, ?>) AppDriver.value("reviews/7-harbor-tools")).values().iterator().next();
        assertEquals(uid, stored.get("uid"));
        long seconds = (Long) stored.get("created_at");
        assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void afterRotationADismissedSignInSheetStaysShutAndTheActionsSheetStillFlags() {
        // The author's review exists before the second user opens the page. The sign-out makes the
        // like tap open the sign-in sheet.
        authorReview("Evergreen Beans", "Rich", "Dark roast.");
        Page.users().signOut();
        CompanyPageView other = Page.open("Evergreen Beans");
        RecyclerView list = reviews(other);
        row(list);
        AppDriver.click(list.getChildAt(0).findViewById(R.id.ibLike));
        // The sign-in sheet is dismissed before rotation, so after recreation it must not come
        // back.
        AppDriver.click(Page.part(other, AuthBottomSheet.class).findViewById(R.id.tvCancel));
        Page.signUp("flagger" + System.nanoTime());
        actions(other, list);
        CompanyPageView rotated = Page.recreate(other);
        // Only the actions sheet opened after signing up is restored, and its flag button still
        // works in the new activity.
        assertNull(Page.part(rotated, AuthBottomSheet.class));
        AppDriver.click(Page.part(rotated, ReviewActionsBottomSheet.class).findViewById(R.id.btnFlag));
        RecyclerView shown = Page.part(rotated, ReviewsView.class).findViewById(R.id.recyclerView);
        assertTrue(AppDriver.idleUntil(() -> shown.getChildCount() == 0));
    }

    @Test
    public void othersReviewCanOnlyBeFlaggedAndThenIsHidden() {
        authorReview("Driftline Apparel", "Soft", "Nice shirts.");
        Page.signUp("flagger" + System.nanoTime());
        CompanyPageView other = Page.open("Driftline Apparel");
        RecyclerView list = reviews(other);
        row(list);
        View sheet = actions(other, list);
        // A review written by someone else offers only flag and cancel.
        assertEquals("[Flag review, Cancel]", Page.shown(sheet));
        AppDriver.click(sheet.findViewById(R.id.btnFlag));
        // Once flagged, the review disappears from the flagger's list.
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 0));
    }
}
