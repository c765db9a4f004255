/*
 * Counts screen openings by a user who has no survey answers and, after enough of them, opens the
 * survey screen. init must run before screenOpened, because screenOpened reads the static
 * repository that init sets.
 */
package com.norrotia.goods.service.survey;

import android.content.Intent;

import com.norrotia.goods.data.local.PrefService;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.base.BaseMvpActivity;
import com.norrotia.goods.ui.survey.SurveyView;

public class SurveyTaker {

    private static final String PREF_SCREEN_LAUNCH_COUNT = "PREF_SCREEN_LAUNCH_COUNT";
    private final static int LAUNCHES_UNTIL_PROMPT = 10;
    private static UserRepository userRepository;

    public static void init(UserRepository repository){
        userRepository = repository;
    }

    public static void screenOpened(BaseMvpActivity activity) {
        PrefService prefService = new PrefService(activity);
        // Counting happens when there is no current ID, no user, or a null or empty survey list; a
        // user with at least one answer has the count cleared.
        if (userRepository.getCurrentUID() == null || userRepository.getCurrentUser() == null || userRepository.getCurrentUser().survey == null || userRepository.getCurrentUser().survey.size() < 1) {
            // The count is compared before its increment, so the survey opens on the opening after
            // the stored count reaches 10.
            int count = prefService.getInt(PREF_SCREEN_LAUNCH_COUNT);
            prefService.setInt(PREF_SCREEN_LAUNCH_COUNT, count + 1);
            if (count >= LAUNCHES_UNTIL_PROMPT) {
                showSurvey(activity);
            }
        } else {
            prefService.setInt(PREF_SCREEN_LAUNCH_COUNT, 0);
        }
    }

    private static void showSurvey(BaseMvpActivity activity) {
        PrefService prefService = new PrefService(activity);
        // The reset comes before the activity starts, so the next prompt needs ten more counted
        // openings.
        prefService.setInt(PREF_SCREEN_LAUNCH_COUNT, 0);
        activity.startActivity(new Intent(activity, SurveyView.class));
    }
}
