/*
 * Shows the imprint page in a WebView taken from the activity's ImprintView. After the base setup,
 * onAfterCreate checks connectivity and loads either a remote page or a bundled HTML asset. The up
 * button and the back key both close the screen with the left-in/right-out transition, the reverse
 * of the one MainActivity uses to open it.
 */
package de.pelvatra.pelvatra.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import de.pelvatra.pelvatra.R;
import de.pelvatra.pelvatra.view.ImprintView;

public class ImprintActivity extends AbstractActivity {

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_imprint;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        // getActiveNetworkInfo returns null when no network is active, and the null check below
        // sends that case to the offline asset.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();

        // JavaScript is enabled before loadUrl, so scripts on whichever page is chosen run on its
        // first load.
        this.getImprintView().getWebView().getSettings().setJavaScriptEnabled(true);

        // Online page when connected, bundled asset otherwise
        if (networkInfo != null && networkInfo.isConnected()) {
            this.getImprintView().getWebView().loadUrl("https://m.cosmetics.example/impressum.html?origin=cosmetics_app_android");
        } else {
            this.getImprintView().getWebView().loadUrl("file:///android_asset/html/imprint.html");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    /**
     * Throws ClassCastException if the base view is not an ImprintView.
     */
    public ImprintView getImprintView() {
        return (ImprintView) this.getView();
    }
}
