// Stand-in for a Google Analytics tracker: logs each hit, with the tracker's id and screen name,
// instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * Nothing is sent from here, so crashes are not reported either; the choice is only logged.
     */
    public void enableExceptionReporting(boolean enable) {
        Log.i(TAG, "exception reporting " + (enable ? "on" : "off") + " for " + trackingId);
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> sent = new LinkedHashMap<>();
        sent.put("&tid", trackingId);
        if (screenName != null) {
            sent.put("&cd", screenName);
        }
        sent.putAll(hit);
        Log.i(TAG, "hit " + sent);
    }
}
