/*
 * Checks the three web screens. Each must enable JavaScript and load its page built from the
 * ONLINE pattern, and the imprint must fall back to a page bundled in the app's assets when no
 * network is active. Back and the up item must finish a screen with the reverse slide.
 * assertClosedWithReverseSlide is package-visible so that ScanActivityTest can reuse it.
 */
package de.pelvatra.pelvatra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import de.pelvatra.pelvatra.R;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    /**
     * %s takes the page name. For example, "looks" gives a path ending in looks.html, followed by
     * the same query.
     */
    private static final String ONLINE = "https://m.cosmetics.example/%s.html?origin=cosmetics_app_android";

    private static WebView webView(AbstractActivity activity) {
        // Found through getView, the view AbstractActivity keeps, so this works for any screen
        // whose layout has a view with the webView id.
        return (WebView) activity.getView().findViewById(R.id.webView);
    }

    private static void assertLoads(Class<? extends AbstractActivity> screen, String url) {
        AbstractActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertTrue(webView(activity).getSettings().getJavaScriptEnabled());
        // getLastLoadedUrl reports only the latest loadUrl, so a screen that loads twice is judged
        // by its final URL.
        assertEquals(url, shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void makeupLooksLoadsTheOnlineLooksPage() {
        assertLoads(MakeupLooksActivity.class, String.format(ONLINE, "looks"));
    }

    @Test
    public void imprintLoadsTheOnlineImpressumPage() {
        assertLoads(ImprintActivity.class, String.format(ONLINE, "impressum"));
    }

    @Test
    public void privacyLoadsTheOnlineDatenschutzPage() {
        assertLoads(PrivacyActivity.class, String.format(ONLINE, "datenschutz"));
    }

    @Test
    public void withoutANetworkTheBundledPageIsLoaded() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, because otherwise the shadow
        // reports one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertLoads(ImprintActivity.class, "file:///android_asset/html/imprint.html");
    }

    @Test
    public void backAndTheUpButtonCloseWithTheReverseSlideAndOtherItemsAreNotConsumed() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        int options = activity.getSupportActionBar().getDisplayOptions();
        // Without DISPLAY_HOME_AS_UP the up arrow, which sends android.R.id.home, would not be
        // shown.
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // An unrelated item id must return false, so the menu system keeps handling it, and must
        // leave the screen open.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
        assertFalse(activity.isFinishing());

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertClosedWithReverseSlide(activity);

        MakeupLooksActivity looks = Robolectric.buildActivity(MakeupLooksActivity.class).setup().get();
        // Checked on a second screen type to cover onBackPressed as well as the up item.
        looks.onBackPressed();
        assertClosedWithReverseSlide(looks);
    }

    static void assertClosedWithReverseSlide(AbstractActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The mirror of the home screen's forward slide: the screen below enters from the left
        // while this one leaves to the right.
        assertEquals(R.anim.anim_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_right_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
