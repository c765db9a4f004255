/*
 * Checks profile edge rules: the empty brand and rating panels of a new user with their survey and
 * search links, which rating answers the score report can show, and the dark money calculator's
 * formula.
 */
package com.norrotia.goods.ui.profile;

import static com.norrotia.goods.ui.auth.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.ui.profile.darkmoney.calculator.DarkMoneyCalculator;
import com.norrotia.goods.ui.survey.SurveyView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    @Test
    public void newUserSeesNoBrandsPanelAndTheSurveyOffer() {
        create("rules-new@example.com", "newbie");
        Activity profile = signedInProfile("rules-new@example.com");
        String shown = waitShown(profile, "You are not following any brands yet.");
        assertTrue(shown, shown.contains("You are not following any brands yet.") && shown.contains("No rating yet"));
        clickText(profile, "Take survey");
        assertTrue(AppDriver.next(profile) instanceof SurveyView);
        // Search brands leaves by finishing the profile screen.
        clickText(profile, "Search brands");
        assertTrue(profile.isFinishing());
    }

    @Test
    public void scoreReportSectionsFollowQuestionKeysAndSkipWhatCantBeShown() {
        String uid = create("rules-report@example.com", "sections");
        Map<String, Object> many = new HashMap<>();
        for (String key : new String[] {"7-harbor-tools", "birchwood-outfitters", "driftline-apparel", "lumen-trail-lights", "x1", "x2", "x3", "x4", "x5"}) {
            many.put(key, true);
        }
        // Map.of gives its entries no set order, yet the report lists coffee before celebrities,
        // in question-key order. The outdoor answer with nine choices, the q9 key and the unknown
        // brand key under coffee add nothing to the report.
        put("users/" + uid + "/rating/latest", Map.of(
                "q3-celebrities", Map.of("choices", Map.of("juniper-vale-studio", true)),
                "q2-outdoor", Map.of("choices", many),
                "q1-coffee", Map.of("choices", Map.of("no-such-brand", true, "evergreen-beans", true)),
                "q9-unknown", Map.of("choices", Map.of("acme-roasters", true))));
        Activity report = ProfileJobsTest.scoreReport("rules-report@example.com");
        String shown = waitShown(report, "Juniper");
        assertTrue(shown, shown.contains("[Score report, COFFEE & TEA, Evergreen Beans, -60, CELEBRITIES, Juniper Vale Studio, -85, Get recommendations]"));
    }

    @Test
    public void darkMoneyCalculatorMultipliesIncomeDonationsAndShareByThePartyWeight() {
        // Each expected value is income times a fixed per-party factor times the share times the
        // donations. Zero income or a zero share gives exactly zero, which is checked with no
        // tolerance.
        assertEquals(37500 * 3.768818856657013e-09 * 0.75 * 120000, new DarkMoneyCalculator.Democrat(37500, 120000, 0.75).calculate(), 1e-9);
        assertEquals(37500 * 3.1294240369570076e-09 * 0.25 * 250000, new DarkMoneyCalculator.Republican(37500, 250000, 0.25).calculate(), 1e-9);
        assertEquals(0, new DarkMoneyCalculator.Democrat(0, 120000, 0.75).calculate(), 0);
        assertEquals(0, new DarkMoneyCalculator.Republican(37500, 250000, 0).calculate(), 0);
    }
}
