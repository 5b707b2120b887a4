/*
 * Main screen layout that finds five tappable children after inflation and routes their taps
 * through one shared click listener to a ViewListener set by the owner. The owner calls
 * setListener to receive the scan, info, makeup looks, imprint and privacy callbacks. Taps are
 * matched by comparing the clicked view with the stored child references.
 */
package de.pelvatra.pelvatra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.pelvatra.pelvatra.R;

public class MainView extends RelativeLayout {

    /**
     * Callback contract for the five tappable children. Each method fires once per tap, on the UI
     * thread that delivers the click.
     */
    public static interface ViewListener {

        void onScanImageViewClick();

        void onInfoImageViewClick();

        void onMakeupLooksImageViewClick();

        void onImprintTextViewClick();

        void onPrivacyTextViewClick();

    }

    // View
    private ImageView scanImageView;
    private ImageView infoImageView;
    private ImageView makeupLooksImageView;
    private TextView imprintTextView;
    private TextView privacyTextView;

    // Helper
    private Display display;
    /**
     * Stays null until setListener is called. It is read anew on every tap, so replacing or
     * clearing it takes effect from the next tap on.
     */
    private ViewListener listener;

    public MainView(Context context) {
        super(context);
        this.init();
    }

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    // Initialisation
    private void init() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();

        // Being focusable in touch mode lets the layout keep focus and key events after the user
        // touches the screen.
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
    }

    @Override
    protected void onFinishInflate() {
        // Children are attached only once inflation completes, so every lookup below must come
        // after this call. Each id must be in the layout, as a tap handler is attached to each view.
        super.onFinishInflate();

        this.setScanImageView((ImageView) this.findViewById(R.id.scanImageView));
        this.setInfoImageView((ImageView) this.findViewById(R.id.infoImageView));
        this.setMakeupLooksImageView((ImageView) this.findViewById(R.id.makeupLooksImageView));
        this.setImprintTextView((TextView) this.findViewById(R.id.imprintTextView));
        this.setPrivacyTextView((TextView) this.findViewById(R.id.privacyTextView));

        // clickListener is declared further down, but field initializers run during construction,
        // before inflation calls this method. So it is already non-null when it is attached here.
        this.getScanImageView().setOnClickListener(this.clickListener);
        this.getInfoImageView().setOnClickListener(this.clickListener);
        this.getMakeupLooksImageView().setOnClickListener(this.clickListener);
        this.getImprintTextView().setOnClickListener(this.clickListener);
        this.getPrivacyTextView().setOnClickListener(this.clickListener);
    }

    /**
     * Forwards each tap to the matching ViewListener method. Taps before setListener do nothing.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            ViewListener listener = MainView.this.getListener();
            if (listener == null) {
                return;
            }
            // A view that matches none of the five stored references gets no callback. For
            // example, after setScanImageView swaps in a new view, taps on the old one fall
            // through every branch.
            if (view == MainView.this.getScanImageView()) {
                listener.onScanImageViewClick();
            } else if (view == MainView.this.getInfoImageView()) {
                listener.onInfoImageViewClick();
            } else if (view == MainView.this.getMakeupLooksImageView()) {
                listener.onMakeupLooksImageViewClick();
            } else if (view == MainView.this.getImprintTextView()) {
                listener.onImprintTextViewClick();
            } else if (view == MainView.this.getPrivacyTextView()) {
                listener.onPrivacyTextViewClick();
            }
        }
    };

    /**
     * Has an empty body: the listener and child references stay as they are. Calling
     * setListener(null) is what stops the callbacks.
     */
    public void destroy() {

    }

    // Setter / Getter
    public ViewListener getListener() {
        return listener;
    }

    public void setListener(ViewListener listener) {
        this.listener = listener;
    }

    public ImageView getScanImageView() {
        return scanImageView;
    }

    /**
     * Setters only store the reference. A view passed here gets no click listener, which is
     * attached only in onFinishInflate.
     */
    public void setScanImageView(ImageView scanImageView) {
        this.scanImageView = scanImageView;
    }

    public ImageView getInfoImageView() {
        return infoImageView;
    }

    public void setInfoImageView(ImageView infoImageView) {
        this.infoImageView = infoImageView;
    }

    public ImageView getMakeupLooksImageView() {
        return makeupLooksImageView;
    }

    public void setMakeupLooksImageView(ImageView makeupLooksImageView) {
        this.makeupLooksImageView = makeupLooksImageView;
    }

    public TextView getImprintTextView() {
        return imprintTextView;
    }

    public void setImprintTextView(TextView imprintTextView) {
        this.imprintTextView = imprintTextView;
    }

    public TextView getPrivacyTextView() {
        return privacyTextView;
    }

    public void setPrivacyTextView(TextView privacyTextView) {
        this.privacyTextView = privacyTextView;
    }

}
