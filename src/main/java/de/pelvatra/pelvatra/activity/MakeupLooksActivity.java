/*
 * Shows the makeup looks page in a WebView from the activity's MakeupLooksView. onAfterCreate
 * picks a remote page when a network is connected and a bundled HTML asset otherwise. Leaving by
 * the up button or the back key finishes the activity with the left-in/right-out transition.
 */
package de.pelvatra.pelvatra.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import de.pelvatra.pelvatra.R;
import de.pelvatra.pelvatra.view.MakeupLooksView;

public class MakeupLooksActivity extends AbstractActivity {

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_makeup_looks;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no active network and leads to the offline asset.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        // Set before loading, so the chosen page's scripts work from its first load.
        this.getMakeupLooksView().getWebView().getSettings().setJavaScriptEnabled(true);

        // Online page when connected, bundled asset otherwise
        if (netInfo != null && netInfo.isConnected()) {
            this.getMakeupLooksView().getWebView().loadUrl("https://m.cosmetics.example/looks.html?origin=cosmetics_app_android");
        } else {
            this.getMakeupLooksView().getWebView().loadUrl("file:///android_asset/html/looks.html");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is reported as handled; any other item returns false, leaving it to
        // other handlers.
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

    public MakeupLooksView getMakeupLooksView() {
        // Throws ClassCastException if the base view is not a MakeupLooksView.
        return (MakeupLooksView) this.getView();
    }
}
