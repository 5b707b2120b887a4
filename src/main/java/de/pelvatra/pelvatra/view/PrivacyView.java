/*
 * Container layout whose WebView child, looked up by id after inflation, gets a default
 * WebViewClient. Callers obtain that WebView through getWebView to show content.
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

public class PrivacyView extends LinearLayout {

    // View
    private WebView webView;

    // Helper
    private Display display;

    public PrivacyView(Context context) {
        super(context);
    }

    public PrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    // Initialisation
    private void init() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();

        // Touch-mode focus lets the layout keep focus and key events once the user has touched the
        // screen.
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
    }

    @Override
    protected void onFinishInflate() {
        // Child views are only attached after this call returns, which is why the webView lookup
        // comes after it.
        super.onFinishInflate();

        // Simple webview client so pages load inside the view
        this.setWebView((WebView) this.findViewById(R.id.webView));
        // This call throws NullPointerException when the layout lacks a webView child. If the
        // child is of another type, the cast above throws ClassCastException first.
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
