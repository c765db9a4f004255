/*
 * Base activity that injects a TimeToFinishHolder, reports each opened screen to SurveyTaker
 * unless a subclass opts out, and runs a countdown that ends in an interstitial ad. On resume, if
 * a day has passed since the last shown ad, it starts an ad load and a countdown from the holder's
 * remaining time. On pause it saves the remaining time to the holder and cancels the countdown, so
 * the next resume continues where this one stopped. When the countdown ends, a loaded ad is shown
 * and its time saved; otherwise loading and counting start again.
 */
package com.norrotia.goods.ui.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.norrotia.goods.App;
import com.norrotia.goods.data.local.PrefService;
import com.norrotia.goods.service.survey.SurveyTaker;
import com.norrotia.goods.ui.base.ads.InterstitialAdTimeChecker;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;

import ru.terrakok.cicerone.commands.SystemMessage;

public abstract class BaseMvpActivity extends MvpAppCompatActivity {

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String TAG = "BaseMvpActivity";

    private InterstitialAd mInterstitialAd;

    private InterstitialAdTimeChecker interstitialAdTimeChecker;

    private CountDownTimer countDownTimer;
    /**
     * Remaining milliseconds from the latest tick, refreshed every 50 ms, and written to the
     * holder on pause.
     */
    private long timeToFinish;

    @Inject
    TimeToFinishHolder timeToFinishHolder;

    /**
     * Subclasses return false to keep their screen out of the survey screen count.
     */
    protected boolean trackScreenForSurvey() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onResume and onPause read timeToFinishHolder.
        App.getAppComponent().inject(this);
        interstitialAdTimeChecker = new InterstitialAdTimeChecker(new PrefService(this));
        if (trackScreenForSurvey()) {
            SurveyTaker.screenOpened(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer exists only after some resume found an ad due, so activities that never
        // started one save nothing.
        if (countDownTimer != null) {
            timeToFinishHolder.setTimeToFinish(timeToFinish);
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, with the last ad shown 25 hours ago, 25 h is at least the 24 h period, so a
        // countdown starts.
        if (interstitialAdTimeChecker.isTimeToShowAd()) {
            createTimer(timeToFinishHolder.getTimeToFinish());
        }
    }

    private void createTimer(final long millisInFuture) {
        // Cancelling first keeps a single countdown writing timeToFinish when a resume or retry
        // starts a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs alongside the countdown, so the ad may not be ready when the countdown
        // ends; showInterstitial checks for that.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;
                    Log.i(TAG, "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.toString());
                    mInterstitialAd = null;
                }
            });
        countDownTimer = new CountDownTimer(millisInFuture, 50) {
            public void onTick(long millisUntilFinished) {
                timeToFinish = millisUntilFinished;
            }

            public void onFinish() {
                showInterstitial();
                // Zero makes the holder hand out its full initial period next time; the last
                // tick's value is cleared too, so onPause does not save it over that zero.
                timeToFinish = 0;
                timeToFinishHolder.setTimeToFinish(0);
            }
        };
        countDownTimer.start();
    }

    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.getResponseInfo() != null) {
            mInterstitialAd.show(this);
            // Saving the time makes isTimeToShowAd false for the next 24 hours, so later resumes
            // start no countdown.
            interstitialAdTimeChecker.saveAdShownTime();
        } else {
            // try to load one more time
            createTimer(timeToFinishHolder.getTimeToFinish());
        }
    }

    /**
     * Shows a router's system message in a dialog with an OK button, for the screens that take
     * SystemMessage commands and don't show them their own way.
     */
    public void systemMessage(SystemMessage command) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(command.getMessage());
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            // The toolbar's home arrow closes the activity; any other item returns false and is
            // not handled here.
            case android.R.id.home:
                finish();
                return true;
        }

        return false;
    }
}
