/*
 * Checks the home screen under Robolectric. Each of four views starts its own screen with the
 * forward slide, MainView passes taps only to the listener it was given, and the info image opens
 * a full-window popup that its close image dismisses. JUnit makes a new test instance per method,
 * so every test gets its own fully set up MainActivity.
 */
package de.pelvatra.pelvatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import de.pelvatra.pelvatra.R;
import de.pelvatra.pelvatra.view.MainView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Paired by position with screenViews, so the order here must match the order there.
     */
    private static final Class<?>[] SCREENS = {ScanActivity.class, MakeupLooksActivity.class,
            ImprintActivity.class, PrivacyActivity.class};

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** The views that start the screens in SCREENS, in the same order. */
    private static View[] screenViews(MainView view) {
        return new View[] {view.getScanImageView(), view.getMakeupLooksImageView(),
                view.getImprintTextView(), view.getPrivacyTextView()};
    }

    @Test
    public void homeScreenShowsItsViewsAndEachStartsItsScreenWithTheForwardSlide() {
        MainView view = activity.getMainView();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.getSupportActionBar().isShowing());
        View[] views = screenViews(view);
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity consumes one recorded start per call, so clicking and checking
        // one view at a time keeps each intent matched to the view that caused it.
        for (int i = 0; i < views.length; i++) {
            assertTrue(views[i].isShown());
            views[i].performClick();
            Intent started = shadow.getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
            // The shadow keeps the transition of the latest overridePendingTransition call, so
            // both ids are checked right after each click.
            assertEquals(R.anim.anim_right_in, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.anim_left_out, shadow.getPendingTransitionExitAnimationResourceId());
        }
        assertTrue(view.getInfoImageView().isShown());
    }

    @Test
    public void mainViewHandsEachTapToTheListenerItWasGiven() {
        // Inflated separately rather than taken from the activity, so no listener is set yet and
        // the first click must start nothing.
        MainView view = (MainView) LayoutInflater.from(activity).inflate(R.layout.activity_main, null);
        ShadowActivity shadow = shadowOf(activity);
        view.getScanImageView().performClick();
        assertNull(shadow.getNextStartedActivity());
        view.setListener(activity);
        View[] views = screenViews(view);
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            assertEquals(SCREENS[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void infoImageShowsTheFullWindowPopupAndItsCloseImageDismissesIt() {
        activity.getMainView().getInfoImageView().performClick();
        // The test holds no reference to the popup, so it is fetched from the application shadow,
        // which records the latest PopupWindow shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getWidth());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getHeight());
        popup.getContentView().findViewById(R.id.infoCloseImageView).performClick();
        assertFalse(popup.isShowing());
    }
}
