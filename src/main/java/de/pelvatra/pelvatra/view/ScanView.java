/*
 * Layout that, once inflated, stores the FrameLayout child with id unityPlayer so callers can
 * reach that container through getUnityPlayerContainer.
 */
package de.pelvatra.pelvatra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.pelvatra.pelvatra.R;

public class ScanView extends LinearLayout {

    // View
    private FrameLayout unityPlayerContainer;

    // Helper
    private Display display;

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    // Initialisation
    private void init() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();

        // Focus in touch mode keeps this layout able to hold focus and key events after the screen
        // is touched.
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // There is no null check. Without an unityPlayer child the field stays null and the getter
        // returns null, while a child that is not a FrameLayout makes the cast throw
        // ClassCastException.
        this.setUnityPlayerContainer((FrameLayout) this.findViewById(R.id.unityPlayer));
    }

    // Setter / Getter
    public FrameLayout getUnityPlayerContainer() {
        return unityPlayerContainer;
    }

    public void setUnityPlayerContainer(FrameLayout unityPlayerContainer) {
        this.unityPlayerContainer = unityPlayerContainer;
    }
}
