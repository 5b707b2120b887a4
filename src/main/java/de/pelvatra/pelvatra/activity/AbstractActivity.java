/*
 * Subclasses supply their screen either as a ready view or as a layout resource id. They reach the
 * finished view only through getView, which is set by the time onAfterCreate runs.
 */
package de.pelvatra.pelvatra.activity;

import android.os.Bundle;
import android.view.View;

/**
 * Base class of every screen. Sets the content view from createContentView, or inflates the
 * layout from getContentViewID when that returns null, and wraps onCreate with onBeforeCreate and
 * onAfterCreate.
 */
public abstract class AbstractActivity extends PelvatraActionBarActivity implements IViewActivity {

    // View
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        View contentView = this.createContentView();
        if (contentView == null) {
            // Inflated with no parent, so layout_ attributes on the layout's root element are not
            // applied.
            contentView = this.getLayoutInflater().inflate(this.getContentViewID(), null);
        }
        // Stored before setContentView and onAfterCreate, so getView returns null only until this
        // point of onCreate.
        this.view = contentView;
        this.setContentView(this.view);

        this.onAfterCreate(savedInstanceState);
    }

    /**
     * Called before super.onCreate, while the window has no content yet.
     */
    public void onBeforeCreate(Bundle savedInstanceState) {
    }

    /**
     * Called once the content view is set, so getView returns it.
     */
    public void onAfterCreate(Bundle savedInstanceState) {
    }

    public View getView() {
        return view;
    }
}
