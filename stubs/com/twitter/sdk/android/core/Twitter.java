// Stand-in for the Twitter SDK's setup: there is nothing to set up, as TweetComposer opens the
// browser.
package com.twitter.sdk.android.core;

import android.content.Context;
import android.util.Log;

public class Twitter {

    public static void initialize(Context context) {
        Log.i("Twitter", "initialized for " + context.getPackageName());
    }
}
