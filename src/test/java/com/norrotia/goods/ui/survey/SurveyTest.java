/*
 * Tests the self-rating survey opened from the main drawer. openSurvey starts the app, picks the
 * drawer item, taps start and waits for the first question page. The shown helper treats the first
 * visible item of the pager's layout manager as the current page, and tick and page work on that
 * view. Signed-in answers go to the user's rating data in the database, after which the profile
 * opens. Signed-out answers are kept in the repository and sign-up opens instead.
 */
package com.norrotia.goods.ui.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.auth.signup.SignUpView;
import com.norrotia.goods.ui.main.MainView;
import com.norrotia.goods.ui.profile.ProfileView;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job E1: "Rate yourself", from the drawer's Survey item. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    @After
    public void signOut() {
        // Signs out after each test, so a signed-in user from one test does not carry into the
        // next.
        FirebaseAuth.getInstance().signOut();
    }

    private static SurveyView openSurvey() {
        MainView main = AppDriver.start(AppDriver.launchIntent());
        AppDriver.drawer(main, R.id.survey);
        SurveyView survey = (SurveyView) AppDriver.next(main);
        AppDriver.click(survey.findViewById(R.id.btnStart));
        // The start button fills the pager asynchronously, so callers get a survey with its first
        // question laid out.
        AppDriver.idleUntil(() -> survey.recyclerView.getChildCount() > 0);
        return survey;
    }

    /** The question page in view. */
    private static View shown(SurveyView survey) {
        LinearLayoutManager pager = (LinearLayoutManager) survey.recyclerView.getLayoutManager();
        // The pager shows one question at a time, so the first visible position is the current
        // page.
        return pager.findViewByPosition(pager.findFirstVisibleItemPosition());
    }

    private static List<String> page(SurveyView survey) {
        List<String> texts = new ArrayList<>();
        AppDriver.texts(shown(survey), texts);
        return texts;
    }

    private static void tick(SurveyView survey, String... answers) {
        for (CheckBox box : AppDriver.views(shown(survey), CheckBox.class)) {
            // Clicks each checkbox on the current page whose label is among the answers, so
            // ticking goes through the click listeners.
            if (Arrays.asList(answers).contains(box.getText().toString())) AppDriver.click(box);
        }
    }

    private static void next(SurveyView survey) {
        AppDriver.click(survey.findViewById(R.id.btnNext));
        // Runs main-looper work posted up to two seconds ahead, so the page change has finished
        // before the next read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void signedInAnswersAreSavedAndTheProfileOpens() {
        // Three next taps pass the three questions, and the last one opens the profile.
        String uid = AppDriver.signedInUser("{username: 'surveyed'}");
        SurveyView survey = openSurvey();
        assertTrue(page(survey).toString(), page(survey).containsAll(Arrays.asList("1 of 3", "Which coffee and tea brands do you buy?", "Other")));
        tick(survey, "Acme Roasters");
        next(survey);
        assertTrue(page(survey).toString(), page(survey).contains("2 of 3"));
        next(survey);
        next(survey);
        assertTrue(AppDriver.next(survey) instanceof ProfileView);
        // Ticked answers are stored as true under new_choices for the question, keyed by the
        // brand.
        assertEquals(true, AppDriver.value("users/" + uid + "/rating/new_choices/q1-coffee/choices/acme-roasters"));
    }

    @Test
    public void storedAnswersToAQuestionNoLongerAskedLeaveTheSurveyShown() {
        // The stored data also holds answers to a question not in the current survey. The survey
        // must still open on page one with only the stored brand ticked.
        AppDriver.signedInUser("{username: 'veteran', rating: {latest: {'q1-coffee': {choices: {'acme-roasters': true}}, 'q0-retired': {choices: {'old-brand': true}}}}}");
        SurveyView survey = openSurvey();
        assertTrue(page(survey).toString(), page(survey).contains("1 of 3"));
        for (CheckBox box : AppDriver.views(shown(survey), CheckBox.class)) {
            assertEquals(box.getText().toString(), box.getText().toString().equals("Acme Roasters"), box.isChecked());
        }
    }

    @Test
    public void signedOutAnswersAreKeptForSignUpAndOtherStandsAlone() {
        SurveyView survey = openSurvey();
        // Two brands are ticked before Other, so the stored list shows whether Other cleared them.
        tick(survey, "Acme Roasters", "Evergreen Beans");
        tick(survey, "Other");
        next(survey);
        next(survey);
        next(survey);
        assertTrue(AppDriver.next(survey) instanceof SignUpView);
        // Signed out, finishing the survey closes it and opens sign-up.
        assertTrue(survey.isFinishing());
        // The first question's stored list holds one entry rather than the two brands ticked
        // first.
        assertEquals(Collections.singletonList("X"), survey.presenter.userRepo.getSurveyData().get("q1-coffee"));
    }
}
