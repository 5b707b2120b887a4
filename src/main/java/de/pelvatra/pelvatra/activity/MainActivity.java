/*
 * Home screen that turns taps on five views into actions. onAfterCreate attaches one listener
 * field to each view. Each listener forwards to the matching MainView.ViewListener method. Four of
 * those methods open another activity with a right-in/left-out transition, and the info method
 * shows a full-screen popup that closes itself.
 */
package de.pelvatra.pelvatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import de.pelvatra.pelvatra.PelvatraApplication;
import de.pelvatra.pelvatra.R;
import de.pelvatra.pelvatra.view.MainView;

public class MainActivity extends AbstractActivity implements MainView.ViewListener {

    private PelvatraApplication application;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Throws ClassCastException unless the running Application is a PelvatraApplication.
        this.application = (PelvatraApplication) this.getApplication();
        // The listener fields are already non-null here because field initializers run when the
        // object is constructed, before any lifecycle callback.
        this.getMainView().getScanImageView().setOnClickListener(this.scanImageViewClickListener);
        this.getMainView().getInfoImageView().setOnClickListener(this.infoImageViewClickListener);
        this.getMainView().getMakeupLooksImageView().setOnClickListener(this.makeupLooksImageViewClickListener);
        this.getMainView().getImprintTextView().setOnClickListener(this.imprintTextViewClickListener);
        this.getMainView().getPrivacyTextView().setOnClickListener(this.privacyTextViewClickListener);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_main;
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onScanImageViewClick() {
        // Each navigation handler calls overridePendingTransition right after startActivity so the
        // slide replaces the default animation; the opened screens play the reverse pair when they
        // finish.
        Intent intent = new Intent(this, ScanActivity.class);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    @Override
    public void onInfoImageViewClick() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout parameters of the inflated root are not applied; the
        // popup's own MATCH_PARENT size below decides its extent.
        View popupView = layoutInflater.inflate(R.layout.view_info, null);
        // Declared final so the anonymous close listener can capture it and dismiss this exact
        // popup.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView infoCloseImageView = (ImageView) popupView.findViewById(R.id.infoCloseImageView);
        View.OnClickListener closeInfoImageViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        };
        infoCloseImageView.setOnClickListener(closeInfoImageViewClickListener);
        // NO_GRAVITY with offsets 0,0 places the popup at the top-left of the window; the main
        // view only serves to reach that window.
        popupWindow.showAtLocation(this.getMainView(), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onMakeupLooksImageViewClick() {
        Intent intent = new Intent(this, MakeupLooksActivity.class);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    @Override
    public void onImprintTextViewClick() {
        Intent intent = new Intent(this, ImprintActivity.class);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    @Override
    public void onPrivacyTextViewClick() {
        Intent intent = new Intent(this, PrivacyActivity.class);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Each listener field only forwards to its ViewListener method, so the same action runs
     * whether it comes from a tap or a direct interface call.
     */
    private final View.OnClickListener scanImageViewClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            MainActivity.this.onScanImageViewClick();
        }
    };

    private final View.OnClickListener infoImageViewClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            MainActivity.this.onInfoImageViewClick();
        }
    };

    private final View.OnClickListener makeupLooksImageViewClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            MainActivity.this.onMakeupLooksImageViewClick();
        }
    };

    private final View.OnClickListener imprintTextViewClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            MainActivity.this.onImprintTextViewClick();
        }
    };

    private final View.OnClickListener privacyTextViewClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            MainActivity.this.onPrivacyTextViewClick();
        }
    };

    public MainView getMainView() {
        // Throws ClassCastException if the base view is not a MainView.
        return (MainView) this.getView();
    }
}
