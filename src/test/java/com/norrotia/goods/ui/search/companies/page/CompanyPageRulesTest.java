/*
 * Checks the CompaniesRepository rules and the company page views: the view-count transaction,
 * alternative brands chosen by the signed-in user's party, and what the feedback sheet, score
 * panel, share action and more-info tab show. companies() starts the app, takes the repository
 * from a new CompanyPagePresenter and waits for its first emission, so later calls see loaded
 * companies. Lookups and waiting go through AppDriver and Page.
 */
package com.norrotia.goods.ui.search.companies.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.ui.search.companies.page.moreinfo.MoreInfoView;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScoreView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs on a 360dp-wide, 1400dp-high screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CompanyPageRulesTest {

    private static CompaniesRepository companies() {
        AppDriver.start(AppDriver.launchIntent());
        CompaniesRepository repo = new CompanyPagePresenter().companyRepo;
        // Blocks until the companies stream emits once; firstOrError fails if the stream completes
        // without an item.
        Page.await(repo.getCompaniesObservable().firstOrError());
        return repo;
    }

    private static List<String> alternatives(CompaniesRepository repo, String key) {
        Company company = null;
        // The last company with the key wins; with no match, company stays null and is passed on
        // as null.
        for (Company c : repo.getCompanies()) if (c.key.equals(key)) company = c;
        List<String> names = new ArrayList<>();
        for (Company c : repo.getAlternativeBrandsFor(company).blockingFirst()) names.add(c.key);
        // Fails when a key repeats, by comparing the list size with the size of a set built from
        // it.
        assertEquals(names.toString(), names.size(), new HashSet<>(names).size());
        return names;
    }

    private static Set<String> set(String... keys) {
        return new HashSet<>(java.util.Arrays.asList(keys));
    }

    @Test
    public void viewCountTransactionAddsOneOrStartsAtOne() {
        CompaniesRepository repo = companies();
        // Reads the current count first, so the check holds whatever the sample data starts with.
        long views = (Long) AppDriver.value("brands/cobalt-kettle/views");
        assertEquals(views + 1, (long) Page.await(repo.incrementCompanyViews("cobalt-kettle")));
        assertEquals(views + 1, AppDriver.value("brands/cobalt-kettle/views"));
        // A brand with no node starts at 1; the node written is then removed so it does not stay
        // for later tests.
        assertEquals(1L, (long) Page.await(repo.incrementCompanyViews("no-such-brand")));
        FirebaseDatabase.getInstance().getReference().child("brands/no-such-brand").removeValue();
    }

    @Test
    public void alternativesFollowTheUsersPartySameCategoryFirstWithoutRepeats() {
        CompaniesRepository repo = companies();
        Page.users().signOut();
        // Signed out means no party. Each pair is compared as a set, so only which brands come
        // first is fixed, not their order within the pair.
        List<String> none = alternatives(repo, "acme-roasters");
        assertEquals(set("evergreen-beans", "cobalt-kettle"), new HashSet<>(none.subList(0, 2)));
        assertEquals(set("birchwood-outfitters", "juniper-vale-studio"), new HashSet<>(none.subList(2, 4)));
        assertEquals(4, none.size());

        // nanoTime makes the sign-up name unique for each run.
        Page.signUp("dem" + System.nanoTime());
        Page.await(Page.users().editProfile(null, "A", "B", "1", "12345", "Democrat"));
        List<String> dem = alternatives(repo, "acme-roasters");
        assertEquals("cobalt-kettle", dem.get(0));
        assertTrue(dem.toString(), set("7-harbor-tools", "driftline-apparel", "lumen-trail-lights").containsAll(dem.subList(1, 3)));
        assertEquals(3, dem.size());

        Page.await(Page.users().editProfile(null, "A", "B", "1", "12345", "republican"));
        List<String> rep = alternatives(repo, "acme-roasters");
        // With the lowercase "republican" party, the first two alternatives are checked in exact
        // order.
        assertEquals("[evergreen-beans, cobalt-kettle]", rep.subList(0, 2).toString());
        assertTrue(rep.toString(), set("birchwood-outfitters", "juniper-vale-studio").contains(rep.get(2)));
        assertEquals(3, rep.size());
    }

    @Test
    public void feedbackOpensTheWebPageWhenTheContactIsALink() {
        CompanyPageView page = Page.open("Birchwood Outfitters");
        AppDriver.click(Page.part(page, CompanyScoreView.class).findViewById(R.id.btnFeedback));
        View sheet = Page.part(page, FeedbackBottomSheet.class);
        // The sheet lists its four texts in this order.
        assertEquals("[Tell the company what you think, Website, Twitter, Cancel]", Page.shown(sheet));
        AppDriver.click(sheet.findViewById(R.id.web));
        assertEquals("https://birchwood.example/contact", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void fullScoreIsMinimalGivingInScoreShareAndPoliticiansTab() {
        CompanyPageView page = Page.open("Cobalt Kettle Co.");
        View score = Page.part(page, CompanyScoreView.class);
        assertEquals(View.VISIBLE, score.findViewById(R.id.scoreLayoutDeminimis).getVisibility());
        assertTrue(Page.shown(score).contains("100, Minimal"));
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(page).clickMenuItem(R.id.share);
        assertEquals("Cobalt Kettle Co. makes minimal political contributions.",
                shadowOf(page).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        AppDriver.click(page.findViewById(R.id.btnTabMoreInfo));
        // Checks a run of three adjacent shown texts inside the joined list.
        assertTrue(Page.shown(Page.part(page, MoreInfoView.class)).contains("N/A, Senior employee donations, N/A"));
    }
}
