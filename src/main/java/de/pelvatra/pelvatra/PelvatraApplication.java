/*
 * Keeps a static reference to the running application, so code without its own Context can still
 * get one. Hands out one analytics tracker per TrackerName: it is created on the first getTracker
 * call and returned again on later calls.
 */
package de.pelvatra.pelvatra;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Application class. Holds the analytics trackers, each made once on first use.
 */
public class PelvatraApplication extends Application {

    /**
     * Analytics property id. A placeholder, not a real account.
     */
    private static final String TRACKING_ID = "UA-00000000-0";

    public enum TrackerName {
        APP_TRACKER
    }

    /**
     * Set only in onCreate, so getAppContext returns null until the application has been created.
     */
    private static PelvatraApplication instance;

    private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Synchronized so that two threads asking for a missing name at the same time can't both
     * create a tracker. Every name gets a tracker on the same TRACKING_ID.
     */
    public synchronized Tracker getTracker(TrackerName trackerName) {
        if (!trackers.containsKey(trackerName)) {
            trackers.put(trackerName, GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID));
        }
        return trackers.get(trackerName);
    }
}
