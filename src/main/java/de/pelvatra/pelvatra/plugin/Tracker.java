package de.pelvatra.pelvatra.plugin;

import com.google.android.gms.analytics.HitBuilders;

import de.pelvatra.pelvatra.PelvatraApplication;

public class Tracker {

    private static Tracker m_instance = null;

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static Tracker instance() {
        if (m_instance == null) {
            m_instance = new Tracker();
        }

        return m_instance;
    }

    private Tracker() {

    }

    public String trackEvent(String category, String action, String label) {
        // The app context must be the PelvatraApplication object itself; any other Context type
        // makes this cast throw ClassCastException.
        PelvatraApplication application = (PelvatraApplication) PelvatraApplication.getAppContext();
        com.google.android.gms.analytics.Tracker tracker = application.getTracker(PelvatraApplication.TrackerName.APP_TRACKER);

        // Build and send an Event.
        tracker.send(new HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(label)
            .build());

        // The result is always this fixed text and says nothing about whether the hit was
        // delivered.
        return "Event tracked";
    }

}
