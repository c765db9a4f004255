/*
 * Tests the browse screens that open from the brand list's header buttons: categories, one
 * category's brands, celebrities, popular and recently added brands. fromBrands and fromCategories
 * start the app through SearchDriver and return the screen that each tap opens. assertRows
 * compares lists row by row, and typing into the search field filters them. The 1600dp-tall screen
 * lets each list's rows fit on screen together.
 */
package com.norrotia.goods.ui.search;

import static com.norrotia.goods.ui.search.SearchDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.instructions.InstructionsView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesView;
import com.norrotia.goods.ui.search.companies.CompaniesView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs B7-B11: categories, one category's brands, celebrities, popular and recently added brands. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BrowseJobsTest {

    static final String CATEGORIES = "Popular brands|New brands";

    @After
    public void sampleData() {
        sample();
    }

    /** Taps the brand list's header button and returns the screen it opens. */
    static Activity fromBrands(String button) {
        MainView main = start();
        tap(page(main, CompaniesView.class), button);
        return AppDriver.next(main);
    }

    static Activity fromCategories(String row) {
        Activity categories = fromBrands("Categories");
        tap(list(root(categories)), row);
        return AppDriver.next(categories);
    }

    @Test
    public void b7CategoriesAreSearchable() {
        Activity categories = fromBrands("Categories");
        RecyclerView list = list(root(categories));
        assertEquals("Categories", title(categories));
        assertRows(list, CATEGORIES, "Celebrities", "Coffee & Tea", "Outdoor Gear");
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.divider).getVisibility());
        // Filtering ignores case, so OUT keeps only the outdoor category, and the first row stays.
        type(categories, "OUT");
        assertRows(list, CATEGORIES, "Outdoor Gear");
    }

    @Test
    public void b7CategoriesTakeRouterCommandsOnlyWhileInFront() {
        // The activity is paused right after setup, so the instructions command from the menu is
        // held and nothing starts.
        ActivityController<SearchableCategoriesView> categories = Robolectric.buildActivity(SearchableCategoriesView.class).setup().pause();
        shadowOf(categories.get()).clickMenuItem(R.id.instructions);
        assertNull(shadowOf(categories.get()).getNextStartedActivity());
        // Resuming delivers the held command without a second click.
        categories.resume();
        assertEquals(InstructionsView.class.getName(), shadowOf(categories.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void b8ACategoryListsItsBrandsSearchably() {
        Activity brands = fromCategories("Outdoor Gear");
        assertEquals("Outdoor Gear", title(brands));
        RecyclerView list = list(root(brands));
        assertRows(list, "Birchwood Outfitters", "Driftline Apparel", "Lumen Trail Lights", "7 Harbor Tools", FOOTER);
        // li matches the two names that contain it in either case, and the footer row remains.
        type(brands, "li");
        assertRows(list, "Driftline Apparel", "Lumen Trail Lights", FOOTER);
    }

    @Test
    public void b9CelebritiesListsThatCategory() {
        Activity celebrities = fromBrands("Celebrities");
        assertEquals("Celebrities", title(celebrities));
        assertRows(list(root(celebrities)), "Driftline Apparel", "Juniper Vale Studio", FOOTER);
    }

    @Test
    public void b10PopularBrandsAreTheRankedOnesAndSearchable() {
        Activity popular = fromCategories("Popular brands");
        assertEquals("Popular Brands", title(popular));
        RecyclerView list = list(root(popular));
        assertRows(list, ACME, "Birchwood Outfitters", "Cobalt Kettle Co.", "Lumen Trail Lights", FOOTER);
        // Only one of the four ranked names contains co.
        type(popular, "co");
        assertRows(list, "Cobalt Kettle Co.", FOOTER);
    }

    @Test
    public void b11RecentlyAddedListsTheNewBrandsWithoutSearch() {
        Activity recent = fromCategories("New brands");
        assertEquals("Recently Added", title(recent));
        // The recently added screen has no search field, and its list holds all eight sample
        // brands.
        assertEquals(View.GONE, recent.findViewById(R.id.etSearch).getVisibility());
        assertRows(list(root(recent)), ACME, "Birchwood Outfitters", "Cobalt Kettle Co.", "Driftline Apparel",
                "Evergreen Beans", "Juniper Vale Studio", "Lumen Trail Lights", "7 Harbor Tools", FOOTER);
    }
}
