/*
 * Checks the app's plugin Tracker against the log output of the analytics classes, which write
 * each hit under LOG_TAG. One trackEvent call must give exactly one logged event hit with its
 * category, action and label. A second call must go through the same tracker object that the
 * application hands out.
 */
package de.pelvatra.pelvatra.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import de.pelvatra.pelvatra.PelvatraApplication;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    @Test
    public void trackEventSendsOneEventHitWithTheGivenValuesThroughTheSameTracker() {
        assertEquals("Event tracked", Tracker.instance().trackEvent("scan", "marker found", "look 1"));
        // Two classes named Tracker meet here. The plain name is the app's plugin class in this
        // package, and the qualified name is the analytics class whose LOG_TAG the hits are logged
        // under.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag(com.google.android.gms.analytics.Tracker.LOG_TAG);
        assertEquals(1, hits.size());
        assertEquals("hit UA-00000000-0 {type=event, category=scan, action=marker found, label=look 1}", hits.get(0).msg);

        PelvatraApplication application = (PelvatraApplication) PelvatraApplication.getAppContext();
        com.google.android.gms.analytics.Tracker tracker = application.getTracker(PelvatraApplication.TrackerName.APP_TRACKER);
        Tracker.instance().trackEvent("looks", "opened", "look 2");
        // getTracker creates a tracker only for a missing name, so the second call must return the
        // same object the first one made.
        assertSame(tracker, application.getTracker(PelvatraApplication.TrackerName.APP_TRACKER));
        hits = ShadowLog.getLogsForTag(com.google.android.gms.analytics.Tracker.LOG_TAG);
        assertEquals(2, hits.size());
        assertEquals("hit UA-00000000-0 {type=event, category=looks, action=opened, label=look 2}", hits.get(1).msg);
    }
}
