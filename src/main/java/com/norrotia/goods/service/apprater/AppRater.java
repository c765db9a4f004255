/*
 * Counts app launches in shared preferences and, once enough launches and enough time have passed,
 * shows a dialog asking the user to rate the app in the store. appLaunched is the entry point and
 * calls showRateDialog. The dialog resets the launch count, and its positive button stores a new
 * time that the time check in appLaunched reads on later launches.
 */
package com.norrotia.goods.service.apprater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.norrotia.goods.R;
import com.norrotia.goods.data.local.PrefService;

public class AppRater {

    private final static String APP_PACKAGE = "com.norrotia.goods";

    private final static int DAYS_UNTIL_PROMPT = 14;
    private final static int LAUNCHES_UNTIL_PROMPT = 10;

    private static final String PREF_LAUNCH_COUNT = "PREF_LAUNCH_COUNT";
    /**
     * The key string differs from the constant's name; the first-launch write and the post-rating
     * write both use this one key, so the stored time is whichever was written last.
     */
    private static final String PREF_DATE_LAST_RATED = "PREF_DATE_FIRST_LAUNCHED";

    public static void appLaunched(Context context) {
        PrefService prefService = new PrefService(context);

        // The count is read before this launch's increment, so the comparison below uses the
        // previous total.
        int launchCount = prefService.getInt(PREF_LAUNCH_COUNT);
        prefService.setInt(PREF_LAUNCH_COUNT, launchCount + 1);

        // Get date of first launch
        long dateFirstLaunch = prefService.getLong(PREF_DATE_LAST_RATED);
        if (dateFirstLaunch == 0) {
            prefService.setLong(PREF_DATE_LAST_RATED, System.currentTimeMillis());
        }

        // Wait at least n days before opening
        if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
            // 14 * 24 * 60 * 60 * 1000L is 1,209,600,000 ms; the trailing L makes the last
            // multiplication and the addition use long.
            if (System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L) {
                showRateDialog(context);
            }
        }
    }

    private static void showRateDialog(Context context) {
        PrefService prefService = new PrefService(context);
        // Resetting before the dialog appears means another ten launches must pass, whichever
        // button is pressed.
        prefService.setInt(PREF_LAUNCH_COUNT, 0);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.rate_app_dialog_title);
        dialog.setMessage(R.string.rate_app_dialog_message);
        dialog.setPositiveButton(R.string.rate_app_ok, (d, which) -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PACKAGE)));
            } catch (ActivityNotFoundException e) {
                // No app store on this device
            }
            d.dismiss();
            // Only the positive button stores a new time, which restarts the 14-day wait; cancel
            // keeps the old time.
            prefService.setLong(PREF_DATE_LAST_RATED, System.currentTimeMillis());
        });
        dialog.setNegativeButton(R.string.rate_app_cancel, (d, which) -> {
            d.dismiss();
        });
        // Back and outside touches don't close the dialog, so it closes only through one of its
        // two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

}
