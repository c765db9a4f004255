/*
 * Tests the finer rules beneath the search and browse jobs through the same SearchDriver helpers:
 * case-insensitive name search, the name and party orders, fast-scroll letters and focus, separate
 * queries per screen, the missing Celebrities category and the recent-brands limit. Each test
 * starts the app fresh, and some first edit the start data with data(). The @After method restores
 * the sample path so later tests read the original data. The brand lists hold 8 sample brands
 * between a header row and a footer row.
 */
package com.norrotia.goods.ui.search;

import static com.norrotia.goods.ui.search.SearchDriver.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.fastscroll.FastScrollerView;
import com.norrotia.goods.ui.launcher.LauncherView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.search.companies.CompaniesView;
import com.norrotia.goods.ui.search.politicians.PoliticiansView;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rules under the search and browse jobs: name search, orders, fast-scroll letters, queries, lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SearchRulesTest {

    @After
    public void sampleData() {
        sample();
    }

    @Test
    public void nameSearchIgnoresCaseMatchesInsideNamesAndClears() {
        MainView main = start();
        RecyclerView brands = page(main, CompaniesView.class), politicians = page(main, PoliticiansView.class);
        // Uppercase "OR" matches inside "Harbor", "Morgan" and "Halvorsen", which shows that
        // matching ignores case and is not limited to word starts.
        type(main, "OR");
        assertRows(brands, HEADER, "7 Harbor Tools", FOOTER);
        assertRows(politicians, POLITICIANS, "Morgan Okafor", "Quinn Halvorsen");
        click(main, R.id.btnClearSearch);
        assertEquals("", ((TextView) main.findViewById(R.id.etSearch)).getText().toString());
        assertRows(politicians, POLITICIANS, "Avery Lindqvist", "Morgan Okafor", "Quinn Halvorsen", "Rowan Castellanos");
        // After clearing there are 10 rows: the header, the 8 sample brands and the footer.
        AppDriver.idleUntil(() -> rows(brands).size() == 10);
        assertEquals(10, rows(brands).size());
    }

    @Test
    public void nameOrdersPutNamesWithoutALetterLastOrFirstAndTheScrollerFollows() {
        MainView main = start();
        RecyclerView brands = page(main, CompaniesView.class);
        FastScrollerView scroller = ((View) brands.getParent()).findViewById(R.id.fastScroller);
        await(brands, ACME);
        // In A to Z order ACME is row 1, just after the header, and "7 Harbor Tools" is row 8, the
        // last before the footer. The name sort flips these two.
        assertEquals(asList(ACME, "7 Harbor Tools"), asList(rows(brands).get(1), rows(brands).get(8)));
        click(main, R.id.sortName);
        AppDriver.idleUntil(() -> rows(brands).get(1).equals("7 Harbor Tools"));
        assertEquals(asList("7 Harbor Tools", ACME), asList(rows(brands).get(1), rows(brands).get(8)));
        assertEquals("Z", ((TextView) scroller.getChildAt(0)).getText().toString());
        click(main, R.id.sortParty);
        // The scroller is hidden in party order and shown again in name order, starting at "A".
        assertEquals(View.GONE, scroller.getVisibility());
        click(main, R.id.sortName);
        AppDriver.idleUntil(() -> rows(brands).get(1).equals(ACME));
        assertEquals(asList(ACME, "7 Harbor Tools"), asList(rows(brands).get(1), rows(brands).get(8)));
        assertEquals(View.VISIBLE, scroller.getVisibility());
        assertEquals("A", ((TextView) scroller.getChildAt(0)).getText().toString());
    }

    @Test
    public void aPartyOrderHoldsWhileTheQueryChangesAndTheBrandsLoadAgain() throws Exception {
        MainView main = start();
        RecyclerView brands = page(main, CompaniesView.class);
        await(brands, ACME);
        click(main, R.id.sortParty);
        // The party order set before typing still applies to the filtered rows.
        type(main, "o");
        assertRows(brands, HEADER, "Cobalt Kettle Co.", "Birchwood Outfitters", "Juniper Vale Studio", ACME, "7 Harbor Tools", FOOTER);
        // Writes an extra brand straight into the database while the app is running.
        FirebaseDatabase.getInstance().getReference().child("brands").child("oak-row")
                .setValue(new JSONObject(BRAND.replace("$", "Oak Row")));
        // The app is opened again from its icon: the launcher loads the brands again.
        Robolectric.buildActivity(LauncherView.class, AppDriver.launchIntent()).setup();
        // "Oak Row" appears inside the party order, so the order survives the reload without a new
        // click.
        assertRows(brands, HEADER, "Cobalt Kettle Co.", "Birchwood Outfitters", "Juniper Vale Studio", ACME, "Oak Row",
                "7 Harbor Tools", FOOTER);
    }

    @Test
    public void fastScrollFindsTheLetterAndScrollingMovesTheFocus() throws Exception {
        // Adds 30 categories, 30 Democrat "Aa" politicians and 30 Republican "Zz" politicians, so
        // the real names fall below the first screen in both lists.
        data(d -> {
            add(d, "categories/brands", "Aa Category", 30, "{name:'$'}");
            add(d, "politicians", "Aa Politician", 30, "{name:'$',party:'Democrat'}");
            add(d, "politicians", "Zz Politician", 30, "{name:'$',party:'Republican'}");
        });
        MainView main = start();
        RecyclerView politicians = page(main, PoliticiansView.class);
        await(politicians, "Aa Politician 01");
        List<String> before = rows(politicians);
        // No politician name starts with X, so the list stays where it was, yet X is still the
        // highlighted letter.
        assertEquals("X", focused(touch(politicians, 'X')));
        assertEquals(before, rows(politicians));
        assertFalse(before.contains("Rowan Castellanos"));
        FastScrollerView scroller = touch(politicians, 'R');
        assertTrue(rows(politicians).contains("Rowan Castellanos"));
        ((LinearLayoutManager) politicians.getLayoutManager()).scrollToPositionWithOffset(33, 0);
        assertEquals("Quinn Halvorsen", rows(politicians).get(0));
        assertEquals("Q", focused(scroller));

        tap(page(main, CompaniesView.class), "Categories");
        RecyclerView categories = list(root(AppDriver.next(main)));
        await(categories, "Aa Category 01");
        assertFalse(rows(categories).contains("Outdoor Gear"));
        // The 30 added categories push "Outdoor Gear" down the list, so only the scroller touch
        // brings it into view.
        touch(categories, 'O');
        assertTrue(rows(categories).contains("Outdoor Gear"));
    }

    @Test
    public void mainAndPopularSearchesKeepTheirOwnQueries() {
        MainView main = start();
        RecyclerView brands = page(main, CompaniesView.class);
        type(main, "acme");
        assertRows(brands, HEADER, ACME, FOOTER);
        tap(brands, "Categories");
        Activity categories = AppDriver.next(main);
        tap(list(root(categories)), "Popular brands");
        Activity popular = AppDriver.next(categories);
        RecyclerView list = list(root(popular));
        assertRows(list, ACME, "Birchwood Outfitters", "Cobalt Kettle Co.", "Lumen Trail Lights", FOOTER);
        // This types into the popular screen's own field; the last assert shows the main list
        // still holds the "acme" filter.
        type(popular, "co");
        assertRows(list, "Cobalt Kettle Co.", FOOTER);
        assertRows(brands, HEADER, ACME, FOOTER);
    }

    @Test
    public void celebritiesWithoutThatCategorySayItComesSoon() throws Exception {
        // Removing the celebrities node makes the Celebrities tap show a dialog instead of opening
        // a screen.
        data(d -> d.getJSONObject("categories").getJSONObject("brands").remove("celebrities"));
        MainView main = start();
        tap(page(main, CompaniesView.class), "Celebrities");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This feature will be available soon",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void recentlyAddedKeepsThe31Newest() throws Exception {
        // Thirty old brands with dateAdded 1 plus the 8 sample brands make 38 in all, of which the
        // recent list keeps 31. The adapter holds 3 more items than those brands.
        data(d -> add(d, "brands", "Old Brand", 30, BRAND));
        RecyclerView recent = list(root(BrowseJobsTest.fromCategories("New brands")));
        await(recent, ACME);
        assertEquals(31 + 3, recent.getAdapter().getItemCount());
        assertEquals(asList(ACME, "Birchwood Outfitters", "Cobalt Kettle Co.", "Driftline Apparel", "Juniper Vale Studio",
                "Lumen Trail Lights", "Old Brand 07"), rows(recent).subList(0, 7));
    }
}
