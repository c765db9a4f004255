/*
 * Tests the search and browse jobs end to end inside Robolectric. Each test starts MainView, acts
 * through SearchDriver's typing, clicks and taps, then checks the rows a list shows, the activity
 * that opens next or the intent that was started. Tests that edit start data with data() rely on
 * the @After method to restore the sample file for later tests. politician() is a shared first
 * step that opens a politician's page from the politicians tab for the b13 and b14 tests. The
 * h1600dp qualifier gives a very tall screen, so many rows lay out at once.
 */
package com.norrotia.goods.ui.search;

import static com.norrotia.goods.ui.search.SearchDriver.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.browser.BrowserView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.search.companies.CompaniesView;
import com.norrotia.goods.ui.search.companies.page.CompanyPageView;
import com.norrotia.goods.ui.search.companies.suggest.SuggestCompanyView;
import com.norrotia.goods.ui.search.politicians.PoliticiansView;
import com.norrotia.goods.ui.survey.SurveyView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs B1-B6 and B12-B15: the search screen, its brand and politician lists, the politician page, suggesting a brand. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SearchJobsTest {

    /**
     * Runs after every test, including failed ones, because data() changes a system property that
     * outlives the test.
     */
    @After
    public void sampleData() {
        sample();
    }

    @Test
    public void b1TypingFiltersBrandsAndPoliticians() {
        MainView main = start();
        // Only names containing "ro", in any case, remain: "Acme Roasters" among the brands and
        // "Rowan Castellanos" among the politicians. The header and footer rows stay.
        type(main, "ro");
        assertRows(page(main, CompaniesView.class), HEADER, ACME, FOOTER);
        assertRows(page(main, PoliticiansView.class), POLITICIANS, "Rowan Castellanos");
    }

    @Test
    public void b2TabsShowBrandsOrPoliticians() {
        MainView main = start();
        ViewPager pager = main.findViewById(R.id.viewPager);
        click(main, R.id.btnTabPoliticians);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(main, R.id.btnTabPoliticians) && !selected(main, R.id.btnTabBrands));
        // Asking for page 2 leaves the pager on 1, which shows there are only two pages.
        pager.setCurrentItem(2);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(selected(main, R.id.btnTabBrands) && !selected(main, R.id.btnTabPoliticians));
    }

    /**
     * A tab counts as selected when its background is a ColorDrawable in windowsBlue.
     */
    static boolean selected(MainView main, int tab) {
        return ((ColorDrawable) main.findViewById(tab).getBackground()).getColor() == main.getColor(R.color.windowsBlue);
    }

    @Test
    public void b3BrandListHasHeaderNamesAndAnAdAfterEvery20() throws Exception {
        // Twenty-one added names are one more than 20, so the ad row sits between "Aa Brand 20"
        // and "Aa Brand 21".
        data(d -> add(d, "brands", "Aa Brand", 21, BRAND));
        RecyclerView brands = page(start(), CompaniesView.class);
        await(brands, "Aa Brand 01");
        assertEquals(asList(HEADER, "Aa Brand 01"), rows(brands).subList(0, 2));
        // The header, 21 added brands, the ad, 8 sample brands and the footer make 32 items, so
        // position 31 is the footer and scrolling there brings the list end into view.
        brands.scrollToPosition(31);
        List<String> rows = rows(brands);
        // The expected rows are compared from "Aa Brand 20" onward, so the check does not depend
        // on how many rows above fit on screen. "7 Harbor Tools" comes after every lettered name.
        assertEquals(asList("Aa Brand 20", "Ad", "Aa Brand 21", ACME, "Birchwood Outfitters", "Cobalt Kettle Co.",
                "Driftline Apparel", "Evergreen Beans", "Juniper Vale Studio", "Lumen Trail Lights", "7 Harbor Tools", FOOTER), rows.subList(rows.indexOf("Aa Brand 20"), rows.size()));
    }

    @Test
    public void b4SortByNameZToAThenByParty() {
        MainView main = start();
        RecyclerView brands = page(main, CompaniesView.class);
        await(brands, ACME);
        click(main, R.id.sortName);
        // In Z to A order the name without a leading letter comes first.
        assertRows(brands, HEADER, "7 Harbor Tools", "Lumen Trail Lights", "Juniper Vale Studio", "Evergreen Beans",
                "Driftline Apparel", "Cobalt Kettle Co.", "Birchwood Outfitters", ACME, FOOTER);
        click(main, R.id.sortParty);
        assertRows(brands, HEADER, "Cobalt Kettle Co.", "Juniper Vale Studio", "Driftline Apparel", "Birchwood Outfitters",
                "Lumen Trail Lights", "Evergreen Beans", ACME, "7 Harbor Tools", FOOTER);
    }

    @Test
    public void b5FastScrollJumpsToTheLetter() throws Exception {
        // Thirty added brands push "Lumen Trail Lights" below the first screen of rows, which the
        // next assert confirms.
        data(d -> add(d, "brands", "Aa Brand", 30, BRAND));
        RecyclerView brands = page(start(), CompaniesView.class);
        await(brands, "Aa Brand 01");
        assertFalse(rows(brands).contains("Lumen Trail Lights"));
        touch(brands, 'L');
        // The jump may be animated, so the test waits for the row to appear.
        AppDriver.idleUntil(() -> rows(brands).contains("Lumen Trail Lights"));
        assertTrue(rows(brands).contains("Lumen Trail Lights"));
    }

    @Test
    public void b6TappingABrandPastTheAdOpensItsPage() throws Exception {
        data(d -> add(d, "brands", "Aa Brand", 21, BRAND));
        MainView main = start();
        RecyclerView brands = page(main, CompaniesView.class);
        await(brands, "Aa Brand 01");
        // The items are the header at 0, "Aa Brand 01" to "20" at 1 to 20, the ad at 21, "Aa Brand
        // 21" at 22 and the sample brands at 23 to 30. "Lumen Trail Lights" sits at 29, past the
        // ad, so the tap checks that the ad's extra position does not shift which brand opens.
        brands.scrollToPosition(30);
        tap(brands, "Lumen Trail Lights");
        Activity company = AppDriver.next(main);
        assertTrue(company instanceof CompanyPageView);
        await(root(company), "Lumen Trail Lights");
    }

    @Test
    public void b12PoliticiansShowTheHeaderWhoseButtonsOpenElectionAndSurvey() {
        MainView main = start();
        click(main, R.id.btnTabPoliticians);
        RecyclerView politicians = page(main, PoliticiansView.class);
        assertRows(politicians, POLITICIANS, "Avery Lindqvist", "Morgan Okafor", "Quinn Halvorsen", "Rowan Castellanos");
        tap(politicians, "Election");
        // Robolectric hands back started intents one at a time in order, so each
        // getNextStartedActivity call pairs with the preceding tap.
        Intent election = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserView.class.getName(), election.getComponent().getClassName());
        assertTrue(election.getStringExtra("extraUrl").contains("presidential-race"));
        tap(politicians, "Rate yourself");
        assertEquals(SurveyView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void b2PagesBuiltAgainShowTheirLists() {
        MainView main = start();
        // Each page's fragment is detached and attached again, which rebuilds its view; the lists
        // must fill again without a new start.
        FragmentManager pages = main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager();
        for (Fragment page : pages.getFragments()) {
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
        }
        assertRows(page(main, PoliticiansView.class), POLITICIANS, "Avery Lindqvist", "Morgan Okafor", "Quinn Halvorsen", "Rowan Castellanos");
        await(page(main, CompaniesView.class), ACME);
    }

    /**
     * Opens the named politician's page and waits until it shows that name before returning it.
     */
    static Activity politician(String name) {
        MainView main = start();
        click(main, R.id.btnTabPoliticians);
        tap(page(main, PoliticiansView.class), name);
        Activity page = AppDriver.next(main);
        await(root(page), name);
        return page;
    }

    @Test
    public void b13PoliticianPageListsFundingBrandsSearchably() {
        Activity page = politician("Avery Lindqvist");
        RecyclerView brands = list(root(page));
        assertRows(brands, "7 Harbor Tools", ACME, "Juniper Vale Studio");
        // The politician page has its own etSearch, and the uppercase query still matches "7
        // Harbor Tools".
        type(page, "HARBOR");
        assertRows(brands, "7 Harbor Tools");
        tap(brands, "7 Harbor Tools");
        Activity company = AppDriver.next(page);
        assertTrue(company instanceof CompanyPageView);
        await(root(company), "7 Harbor Tools");
    }

    @Test
    public void b13TappingAFundedBrandPastTheTwentiethRowOpensThatBrand() throws Exception {
        data(d -> add(d, "brands", "Aa Brand", 22,
                BRAND.replace("contribution:{", "contribution:{politician:{latest:{top_politicians_only:{'pol-avery-lindqvist':true}}},")));
        Activity page = politician("Avery Lindqvist");
        RecyclerView brands = list(root(page));
        brands.scrollToPosition(24);
        tap(brands, "Aa Brand 21");
        Activity company = AppDriver.next(page);
        // Waits for the company name view, so the test checks that the page opened is the tapped
        // brand and not a neighbour shifted by the ad.
        AppDriver.idleUntil(() -> "Aa Brand 21".contentEquals(((TextView) company.findViewById(R.id.tvCompanyName)).getText()));
        assertEquals("Aa Brand 21", ((TextView) company.findViewById(R.id.tvCompanyName)).getText().toString());
    }

    @Test
    public void b14ClaimOnAPoliticianPageOpensTheBrowser() {
        Activity page = politician("Morgan Okafor");
        tap(root(page), "Claim this page");
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The whole URL is compared, not a part of it.
        assertEquals("https://www.shop-site.example/for-politicians/", browser.getDataString());
    }

    @Test
    public void b15FooterOpensSuggestCompanyWhichShakesWhenEmptyAndMailsTheName() {
        MainView main = start();
        tap(page(main, CompaniesView.class), FOOTER);
        Activity suggest = AppDriver.next(main);
        assertTrue(suggest instanceof SuggestCompanyView);
        // F7: the brand not found is an analytics event too.
        assertTrue(AppDriver.logs("Tracker"), AppDriver.logs("Tracker").contains("&ea=Not Found"));
        EditText field = suggest.findViewById(R.id.etSuggest);
        // performClick on an empty field should start a shake animation and no activity.
        suggest.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(field.getAnimation());
        AppDriver.idle();
        assertNull(shadowOf(suggest).getNextStartedActivity());
        // With a name in the field, the same button starts a mailto intent whose text carries the
        // name.
        field.setText("Harbor Lights");
        click(suggest, R.id.btnSubmit);
        Intent mail = shadowOf(suggest).getNextStartedActivity();
        assertEquals("mailto:suggest@app-site.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Harbor Lights"));
    }
}
