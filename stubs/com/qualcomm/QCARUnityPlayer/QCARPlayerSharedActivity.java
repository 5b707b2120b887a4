/*
 * Stand-in for the AR engine's shared activity, which is not rebuilt here. It tracks no images;
 * it hands over to the Unity initializer and keeps its life-cycle state.
 */
package com.qualcomm.QCARUnityPlayer;

import android.app.Activity;

public class QCARPlayerSharedActivity {

    public interface IUnityInitializer {
        void InitializeUnity();
    }

    private boolean paused;
    private boolean destroyed;

    public void onCreate(Activity activity, int glesMode, IUnityInitializer initializer) {
        initializer.InitializeUnity();
    }

    public void onPause() {
        this.paused = true;
    }

    public void onResume() {
        this.paused = false;
    }

    public void onDestroy() {
        this.destroyed = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
