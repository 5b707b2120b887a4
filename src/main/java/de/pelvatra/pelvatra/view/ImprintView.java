/*
 * Hosts a WebView that is declared in its own layout, found by id once inflation finishes and
 * given a default WebViewClient. Callers reach that WebView through getWebView and load the
 * content themselves.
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

public class ImprintView extends LinearLayout {

    // View
    private WebView webView;

    // Helper
    private Display display;

    public ImprintView(Context context) {
        super(context);
    }

    public ImprintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    // Initialisation
    private void init() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();

        // Being focusable in touch mode lets this layout hold focus and take key events even after
        // the user has touched the screen.
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
    }

    @Override
    protected void onFinishInflate() {
        // Children are attached only when inflation completes, so the id lookup below has to come
        // after this call.
        super.onFinishInflate();

        // Simple webview client so pages load inside the view
        this.setWebView((WebView) this.findViewById(R.id.webView));
        // If the layout has no child with id webView, the lookup returns null and this call throws
        // NullPointerException. A child of another type fails the cast above.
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
