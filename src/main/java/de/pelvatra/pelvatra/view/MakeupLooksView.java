/*
 * Wraps a WebView found by id in its layout after inflation and gives it a default WebViewClient.
 * Callers get the WebView through getWebView and choose what it loads.
 */
package de.pelvatra.pelvatra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import de.pelvatra.pelvatra.R;

public class MakeupLooksView extends LinearLayout {

    // View
    private WebView webView;

    // Helper
    private Display display;

    public MakeupLooksView(Context context) {
        super(context);
    }

    public MakeupLooksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    // Initialisation
    private void init() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();

        // With touch-mode focus enabled, this layout can hold focus and receive key events after a
        // touch.
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
    }

    @Override
    protected void onFinishInflate() {
        // The lookup of the webView child must follow this call, because children exist only once
        // inflation is done.
        super.onFinishInflate();

        // Simple webview client so pages load inside the view
        this.setWebView((WebView) this.findViewById(R.id.webView));
        // A missing webView child makes findViewById return null, so this line then throws
        // NullPointerException. A child that is not a WebView fails the cast first.
        this.webView.setWebViewClient(new WebViewClient());
    }

    // Setter / Getter
    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

}
