package com.norrotia.goods.ui.search.companies.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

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

    private static RecyclerView reviews(CompanyPageView page) {
        Page.tap(page.findViewById(R.id.btnTabReviews));
        return Page.part(page, ReviewsView.class).findViewById(R.id.recyclerView);
    }

    private static String row(RecyclerView list, int i) {
        AppDriver.idleUntil(() -> list.getChildCount() > i);
        return Page.shown(list.getChildAt(i));
    }

    /** Opens the write screen from the reviews tab, fills it and submits; returns the screen. */
    private static WriteReviewView write(CompanyPageView page, String title, String text) {
        Page.tap(Page.part(page, ReviewsView.class).findViewById(R.id.btnWriteReview));
        WriteReviewView form = (WriteReviewView) AppDriver.next(page);
        ((RatingBar) form.findViewById(R.id.rbStars)).setRating(3);
        ((EditText) form.findViewById(R.id.etReviewTitle)).setText(title);
        ((EditText) form.findViewById(R.id.etReview)).setText(text);
        Page.tap(Page.find(form.findViewById(R.id.llCategories), "Pricing"));
        Page.tap(form.findViewById(R.id.btnSubmit));
        AppDriver.idleUntil(form::isFinishing);
        return form;
    }

    private static View actions(CompanyPageView page, RecyclerView list, int i) {
        Page.tap(list.getChildAt(i).findViewById(R.id.ibActions));
        return Page.part(page, ReviewActionsBottomSheet.class);
    }

    @Test
    public void c9ReadsReviewsWithTheirDetails() {
        Page.users().signOut();
        RecyclerView list = reviews(Page.open("Acme Roasters (Acme Holdings)"));
        assertEquals("[trailwalker, May 09, 2020, ⋮, Fresh and friendly, The beans arrived fresh and support answered within a day., "
                + "Categories: Product Quality, Customer Service, 1, 0]", row(list, 0));
        assertEquals(4f, ((RatingBar) list.getChildAt(0).findViewById(R.id.rating)).getRating(), 0f);
    }

    @Test
    public void c10LikeAndDislikeReadBack() {
        Page.users().signOut();
        CompanyPageView page = Page.open("Acme Roasters (Acme Holdings)");
        RecyclerView list = reviews(page);
        row(list, 0);
        Page.tap(list.getChildAt(0).findViewById(R.id.ibLike));
        assertTrue(Page.shown(Page.part(page, AuthBottomSheet.class))
                .startsWith("[Reviews, You'll need an account to write and rate reviews."));
        String uid = Page.signUp("liker" + System.nanoTime());
        String likes = "reviews/acme-roasters/-M6rlx7-Qs3kTn0aBc9D/likes/" + uid;
        ImageButton dislike = list.getChildAt(0).findViewById(R.id.ibDislike);
        Page.tap(dislike);
        assertTrue(row(list, 0), AppDriver.idleUntil(() -> row(list, 0).endsWith("1, 1]")));
        assertEquals("dislike", Page.read(likes));
        assertEquals(R.drawable.ic_dislike_active, shadowOf(((ImageButton) list.getChildAt(0).findViewById(R.id.ibDislike)).getDrawable()).getCreatedFromResId());
        Page.tap(list.getChildAt(0).findViewById(R.id.ibDislike));
        assertTrue(AppDriver.idleUntil(() -> row(list, 0).endsWith("1, 0]")));
        assertNull(Page.read(likes));
        Page.tap(list.getChildAt(0).findViewById(R.id.ibLike));
        assertTrue(AppDriver.idleUntil(() -> row(list, 0).endsWith("2, 0]")));
        assertEquals("like", Page.read(likes));
        Page.tap(list.getChildAt(0).findViewById(R.id.ibLike));
        assertTrue(AppDriver.idleUntil(() -> row(list, 0).endsWith("1, 0]")));
    }

    @Test
    public void c11EditAndDeleteOwnReview() {
        String name = "editor" + System.nanoTime();
        Page.signUp(name);
        CompanyPageView page = Page.open("Birchwood Outfitters");
        RecyclerView list = reviews(page);
        write(page, "Sturdy", "Good tents.");
        assertTrue(row(list, 0), row(list, 0).contains("Sturdy, Good tents., Categories: Pricing"));
        View sheet = actions(page, list, 0);
        assertEquals("[Flag review, Edit review, Delete review, Cancel]", Page.shown(sheet));
        Page.tap(sheet.findViewById(R.id.btnEdit));
        WriteReviewView form = (WriteReviewView) AppDriver.next(page);
        assertEquals("Good tents.", ((EditText) form.findViewById(R.id.etReview)).getText().toString());
        assertTrue(((CheckBox) Page.find(form.findViewById(R.id.llCategories), "Pricing")).isChecked());
        ((EditText) form.findViewById(R.id.etReviewTitle)).setText("Very sturdy");
        Page.tap(form.findViewById(R.id.btnSubmit));
        assertTrue(AppDriver.idleUntil(() -> form.isFinishing() && row(list, 0).contains("Very sturdy")));
        Page.tap(actions(page, list, 0).findViewById(R.id.btnDelete));
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 0));
        assertNull(Page.read("reviews/birchwood-outfitters"));
    }

    @Test
    public void c12WriteReviewStoresItAndListsItWithTodaysDate() {
        String name = "writer" + System.nanoTime();
        String uid = Page.signUp(name);
        CompanyPageView page = Page.open("7 Harbor Tools");
        RecyclerView list = reviews(page);
        long before = System.currentTimeMillis() / 1000;
        write(page, "Sharp", "Fine chisels.");
        String today = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(new Date());
        assertEquals("[" + name + ", " + today + ", ⋮, Sharp, Fine chisels., Categories: Pricing, 0, 0]", row(list, 0));
        Map<?, ?> stored = (Map<?, ?>) ((Map<?, ?>) Page.read("reviews/7-harbor-tools")).values().iterator().next();
        assertEquals(uid, stored.get("uid"));
        long seconds = (Long) stored.get("created_at");
        assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void writeReviewWantsStarsTitleAndTextInThatOrder() {
        Page.signUp("checker" + System.nanoTime());
        CompanyPageView page = Page.open("Evergreen Beans");
        reviews(page);
        Page.tap(Page.part(page, ReviewsView.class).findViewById(R.id.btnWriteReview));
        WriteReviewView form = (WriteReviewView) AppDriver.next(page);
        View submit = form.findViewById(R.id.btnSubmit);
        RatingBar stars = form.findViewById(R.id.rbStars);
        EditText title = form.findViewById(R.id.etReviewTitle);
        title.setText("Title only");
        assertTrue(Page.shakes(submit, stars));
        stars.setRating(1);
        title.setText("");
        assertTrue(Page.shakes(submit, title));
        title.setText("Title");
        assertTrue(Page.shakes(submit, form.findViewById(R.id.etReview)));
        assertFalse(form.isFinishing());
        assertNull(Page.read("reviews/evergreen-beans"));
    }

    @Test
    public void othersReviewCanOnlyBeFlaggedAndThenIsHidden() {
        Page.signUp("author" + System.nanoTime());
        CompanyPageView page = Page.open("Driftline Apparel");
        reviews(page);
        write(page, "Soft", "Nice shirts.");
        Page.signUp("flagger" + System.nanoTime());
        CompanyPageView other = Page.open("Driftline Apparel");
        RecyclerView list = reviews(other);
        row(list, 0);
        View sheet = actions(other, list, 0);
        assertEquals("[Flag review, Cancel]", Page.shown(sheet));
        Page.tap(sheet.findViewById(R.id.btnFlag));
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 0));
    }
}
