/*
 * Stores in preferences when an interstitial was last shown and reports whether a full day has
 * passed since then.
 */
package com.norrotia.goods.ui.base.ads;

import com.norrotia.goods.data.local.PrefService;

import java.util.Date;

public class InterstitialAdTimeChecker {

    /**
     * 60 × 1000 × 60 × 24 = 86,400,000 ms.
     */
    private static final long PERIOD_TO_SHOW_AD = (60 * 1000 * 60 * 24) ; // every day
    private PrefService prefService;

    public InterstitialAdTimeChecker(PrefService prefService) {
        this.prefService = prefService;
    }

    public void saveAdShownTime() {
        prefService.setLong("LAST_AD_TIME", new Date().getTime());
    }

    public Boolean isTimeToShowAd() {
        // For example, stored 1,000 and now 86,401,000 give a difference of 86,400,000, which
        // meets the period, so true.
        return new Date().getTime() - prefService.getLong("LAST_AD_TIME") >= PERIOD_TO_SHOW_AD;
    }
}
