// Stand-in for a Google Mobile Ads full-screen ad: every request with an ad unit id loads one, and
// showing it is only recorded in the log; no ad service is reached from here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private final ResponseInfo responseInfo;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.responseInfo = new ResponseInfo(adUnitId);
    }

    /**
     * The answer comes later on the main thread, as a real ad load does.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id."));
            } else if (adRequest == null) {
                callback.onAdFailedToLoad(new LoadAdError("No ad request."));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * An ad is shown once at most, as a real one is.
     */
    public void show(Activity activity) {
        if (shown) {
            Log.w(TAG, responseInfo + " was already shown");
            return;
        }
        shown = true;
        Log.i(TAG, responseInfo + " shown over " + activity.getClass().getSimpleName());
    }
}
