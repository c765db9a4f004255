// Stand-in for Google Mobile Ads' setup: no ad service is reached from here, so there is nothing to
// set up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.i("MobileAds", "initialized for " + context.getPackageName());
    }
}
