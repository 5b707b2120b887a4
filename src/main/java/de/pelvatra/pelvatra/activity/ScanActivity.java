/*
 * Hosts a Unity player driven through a QCAR shared activity. The player is created in
 * onBeforeCreate. onAfterCreate hands a UnityInitializer to the QCAR object, and the initializer
 * sets up the player and attaches it to the scan view. Lifecycle, focus, configuration and
 * multi-key events are forwarded to both objects or to the player. Leaving by the up button, the
 * back key or the back press finishes this screen and starts a new MainActivity.
 */
package de.pelvatra.pelvatra.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.qualcomm.QCARUnityPlayer.QCARPlayerSharedActivity;
import com.unity3d.player.UnityPlayer;

import de.pelvatra.pelvatra.R;
import de.pelvatra.pelvatra.view.ScanView;

public class ScanActivity extends AbstractActivity {

    private QCARPlayerSharedActivity mQCARShared;
    protected UnityPlayer mUnityPlayer;

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        // Created here so it exists before onAfterCreate reads its settings and before
        // UnityInitializer uses it.
        mUnityPlayer = new UnityPlayer(this);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        mQCARShared = new QCARPlayerSharedActivity();
        // Falls back to 1 when the player settings hold no "gles_mode"; UnityInitializer reads the
        // same key with the same default.
        int gles_mode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
        mQCARShared.onCreate(this, gles_mode, new UnityInitializer());
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onDestroy() {
        // Shutdown runs QCAR first, then quits the player, and only then calls the base onDestroy.
        mQCARShared.onDestroy();
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                reInitApplication();
                result = true;
                break;

            default:
                break;
        }
        return result;
    }

    /**
     * Starts a fresh MainActivity after finishing rather than returning through the back stack;
     * the transition is set before that start.
     */
    private void reInitApplication() {
        this.finish();
        this.overridePendingTransition(R.anim.anim_left_in, R.anim.anim_right_out);
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        reInitApplication();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed here (true) after reInitApplication; every other key goes to
        // the base class.
        boolean result = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            reInitApplication();
        } else {
            result = super.onKeyDown(keyCode, keyEvent);
        }

        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused before QCAR, and onResume restores them in the opposite order.
        mUnityPlayer.pause();
        mQCARShared.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQCARShared.onResume();
        mUnityPlayer.resume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events go to the player; all others follow normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Callback that QCAR calls to initialize the player and attach it to the scan view.
     */
    private class UnityInitializer implements QCARPlayerSharedActivity.IUnityInitializer {
        @Override
        public void InitializeUnity() {
            int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
            // false leaves the player without the 8888 true-colour surface.
            boolean trueColor8888 = false;
            mUnityPlayer.init(glesMode, trueColor8888);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
            // Index 0 puts the player behind any other children already in the container.
            getScanView().getUnityPlayerContainer().addView(mUnityPlayer, 0, lp);
            mUnityPlayer.windowFocusChanged(true);
        }

    }

    public ScanView getScanView() {
        return (ScanView) this.getView();
    }
}
