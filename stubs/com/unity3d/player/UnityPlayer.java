/*
 * Stand-in for the Unity engine's player view, which is not rebuilt here. It renders nothing and
 * keeps what the hosting activity told it as plain state.
 */
package com.unity3d.player;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private final Bundle settings = new Bundle();
    private boolean inited;
    private int glesMode;
    private boolean paused;
    private boolean playerFocus;
    private boolean quit;
    private Configuration lastConfiguration;
    private KeyEvent lastKeyMultiple;

    public UnityPlayer(ContextWrapper context) {
        super(context);
    }

    public Bundle getSettings() {
        return settings;
    }

    /**
     * Only records glesMode and sets inited in this stub, ignoring trueColor8888 and starting
     * nothing, while Unity's init starts its renderer with these settings.
     */
    public void init(int glesMode, boolean trueColor8888) {
        this.glesMode = glesMode;
        this.inited = true;
    }

    /**
     * Only sets a flag in this stub, while Unity's quit shuts the engine down.
     */
    public void quit() {
        this.quit = true;
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public void configurationChanged(Configuration newConfig) {
        this.lastConfiguration = newConfig;
    }

    public void windowFocusChanged(boolean hasFocus) {
        this.playerFocus = hasFocus;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        this.lastKeyMultiple = event;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public int getGlesMode() {
        return glesMode;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean hasPlayerFocus() {
        return playerFocus;
    }

    public boolean isQuit() {
        return quit;
    }

    public Configuration getLastConfiguration() {
        return lastConfiguration;
    }

    public KeyEvent getLastKeyMultiple() {
        return lastKeyMultiple;
    }
}
