/*
 * Drives ScanActivity through a Robolectric ActivityController. The player and engine objects
 * involved only record what they are told, so each test checks what the activity forwarded to
 * them: life-cycle steps, configuration, focus and key events. The back key and the up item must
 * finish the screen and start the home screen.
 */
package de.pelvatra.pelvatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.view.KeyEvent;

import com.qualcomm.QCARUnityPlayer.QCARPlayerSharedActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * The controller is kept so that later steps (pause, resume, configuration change, destroy)
     * can be driven in order on the same activity.
     */
    private final ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
    private final ScanActivity activity = controller.get();
    private final UnityPlayer player = activity.mUnityPlayer;

    @Test
    public void scanScreenInitsThePlayerAndPutsItFirstInItsContainer() {
        assertTrue(player.isInited());
        assertEquals(1, player.getGlesMode());
        assertSame(player, activity.getScanView().getUnityPlayerContainer().getChildAt(0));
        assertTrue(player.hasPlayerFocus());
    }

    @Test
    public void backKeyAndUpFinishAndStartTheHomeScreenWhileOtherKeysGoTheNormalWay() {
        // A key other than back must return false and neither finish the screen nor start
        // anything, leaving it to the default handling.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertReturnedHome(activity);

        // A second activity is needed because the first one is already finishing after the back
        // key.
        ScanActivity up = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertReturnedHome(up);
    }

    private static void assertReturnedHome(ScanActivity activity) {
        WebScreenTest.assertClosedWithReverseSlide(activity);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lifeCycleConfigurationFocusAndMultipleKeyEventsReachThePlayerAndEngine() {
        // mQCARShared is a private field read by name through reflection, so renaming it in
        // ScanActivity breaks this test at run time, not at compile time.
        QCARPlayerSharedActivity engine = ReflectionHelpers.getField(activity, "mQCARShared");
        // Both the player flag and the engine flag are checked after pausing and again after
        // resuming, so the activity must forward both steps to both objects.
        controller.pause();
        assertTrue(player.isPaused());
        assertTrue(engine.isPaused());
        controller.resume();
        assertFalse(player.isPaused());
        assertFalse(engine.isPaused());

        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(configuration);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, player.getLastConfiguration().orientation);
        activity.onWindowFocusChanged(false);
        assertFalse(player.hasPlayerFocus());

        // This KeyEvent constructor builds an ACTION_MULTIPLE event that carries a character
        // string. The test expects dispatchKeyEvent to hand exactly this object to the player's
        // onKeyMultiple.
        KeyEvent multiple = new KeyEvent(0, "pelvatra", 0, 0);
        assertTrue(activity.dispatchKeyEvent(multiple));
        assertSame(multiple, player.getLastKeyMultiple());

        // Goes through pause and stop before destroy, in the order Android uses. Destroy must both
        // quit the player and mark the engine destroyed.
        controller.pause().stop().destroy();
        assertTrue(player.isQuit());
        assertTrue(engine.isDestroyed());
    }
}
