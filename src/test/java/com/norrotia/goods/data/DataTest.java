/*
 * Checks the data layer against the database the tests read: repositories emitting a settings
 * file's brands and categories in query order, fractional contribution figures turned into whole
 * percentages, and a live review listener seeing a new review. Each test subscribes first, then
 * starts the fetch or write, and waits with AppDriver.idleUntil on how many emissions have
 * arrived. The system property firebase.database.json picks the database file; one test points it
 * elsewhere and the @After step puts the saved value back.
 */
package com.norrotia.goods.data;

import static org.junit.Assert.assertEquals;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.data.remote.FirebaseCategoryManager;
import com.norrotia.goods.data.remote.FirebaseCompaniesManager;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.google.firebase.database.FirebaseDatabase;
import com.norrotia.goods.model.BaseEntity;
import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.Review;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * Read when the test instance is built, before any test changes it, so restoreSetting has the
     * earlier value to put back.
     */
    private final String sample = System.getProperty("firebase.database.json");

    @After
    public void restoreSetting() {
        System.setProperty("firebase.database.json", sample);
    }

    private static String names(List<? extends BaseEntity> entities) {
        List<String> names = new ArrayList<>();
        for (BaseEntity entity : entities) names.add(entity.name);
        return names.toString();
    }

    @Test
    public void repositoriesEmitWhatTheSettingsFileHoldsInQueryOrder() {
        System.setProperty("firebase.database.json", "src/test/resources/data/order.json");
        CategoriesRepository categories = new CategoriesRepository(new FirebaseCategoryManager());
        CompaniesRepository companies = new CompaniesRepository(new FirebaseCompaniesManager(), new UserRepository(), categories);
        List<String> got = new ArrayList<>();
        // Subscriptions come before the fetches so no emission is missed, and each emission is
        // tagged with its stream's name.
        companies.getCompaniesObservable().subscribe(list -> got.add("all " + names(list)));
        companies.getPopularCompaniesObservable().subscribe(list -> got.add("popular " + names(list)));
        categories.getCategoriesObservable().subscribe(list -> got.add("categories " + names(list)));
        categories.fetchFromFirebase();
        companies.fetchFromFirebase();
        // Three emissions, one from each stream.
        AppDriver.idleUntil(() -> got.size() == 3);

        // Brands without dateAdded first, then oldest first; popular: view_rank 1 and over, ascending.
        got.sort(null);
        assertEquals("[all [Undated, Early, Middle, Late], categories [Tools, Food], popular [Early, Late]]",
                got.toString());
    }

    @Test
    public void fractionalContributionsAreRead() {
        // 2.5 and 7.5 make a total of 10, so the expected shares are 25 and 75 percent.
        FirebaseDatabase.getInstance().getReference().child("brands/halfpenny").setValue(Map.of("name", "Halfpenny",
                "contribution", Map.of("republican", Map.of("latest", 2.5), "democrat", Map.of("latest", 7.5))));
        FirebaseCompaniesManager manager = new FirebaseCompaniesManager();
        List<Company> got = new ArrayList<>();
        manager.getCompaniesObservable().subscribe(list -> {
            // Only the brand written above is kept, so other brands in the database do not change
            // the count.
            for (Company company : list) if (company.key.equals("halfpenny")) got.add(company);
        });
        manager.fetchCompanies();
        AppDriver.idleUntil(() -> !got.isEmpty());

        assertEquals(1, got.size());
        assertEquals(25, got.get(0).getPercentRepublican());
        assertEquals(75, got.get(0).getPercentDemocrat());
    }

    @Test
    public void aWrittenReviewReachesTheLiveListener() {
        FirebaseCompaniesManager manager = new FirebaseCompaniesManager();
        List<List<Review>> seen = new ArrayList<>();
        manager.getCompanyReviews("late").subscribe(seen::add);
        // The first emission is the list as it stands before anything is written, checked below to
        // be empty.
        AppDriver.idleUntil(() -> seen.size() == 1);

        Review review = new Review();
        review.title = "Worth it";
        manager.writeReview("late", review);
        // The listener stays attached, so the write brings a second emission that holds the new
        // review.
        AppDriver.idleUntil(() -> seen.size() == 2);

        assertEquals(0, seen.get(0).size());
        assertEquals("Worth it", seen.get(1).get(0).title);
    }
}
