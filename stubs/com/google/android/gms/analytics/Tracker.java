/*
 * Stand-in for Google Analytics' Tracker (see GoogleAnalytics). send writes each hit to the
 * Android log instead of the collection server, which can't be reached here.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    public static final String LOG_TAG = "Analytics";

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        // Only logs here, while the library queues the hit for sending.
        Log.i(LOG_TAG, "hit " + trackingId + " " + params);
    }
}
