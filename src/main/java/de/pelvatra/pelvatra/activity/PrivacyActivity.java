/*
 * Shows the privacy page in a WebView from the activity's PrivacyView. onAfterCreate checks
 * connectivity and loads a remote page when connected and a bundled HTML asset otherwise. The up
 * button and the back key both finish the screen with the left-in/right-out slide.
 */
package de.pelvatra.pelvatra.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import de.pelvatra.pelvatra.R;
import de.pelvatra.pelvatra.view.PrivacyView;

public class PrivacyActivity extends AbstractActivity {

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_privacy;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null without an active network, which falls to the bundled
        // asset.
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();

        // Enabled before loadUrl, so scripts on either page run on its first load.
        this.getPrivacyView().getWebView().getSettings().setJavaScriptEnabled(true);

        // Online page when connected, bundled asset otherwise
        if (networkInfo != null && networkInfo.isConnected()) {
            this.getPrivacyView().getWebView().loadUrl("https://m.cosmetics.example/datenschutz.html?origin=cosmetics_app_android");
        } else {
            this.getPrivacyView().getWebView().loadUrl("file:///android_asset/html/datenschutz.html");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true only for the home item, so other items stay unhandled here.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                this.overridePendingTransition(R.anim.anim_left_in,R.anim.anim_right_out);
                result = true;
                break;

            default:
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.anim_left_in,R.anim.anim_right_out);
    }

    public PrivacyView getPrivacyView() {
        // Throws ClassCastException if the base view is not a PrivacyView.
        return (PrivacyView) this.getView();
    }
}
