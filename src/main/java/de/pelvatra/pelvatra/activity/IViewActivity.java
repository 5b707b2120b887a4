package de.pelvatra.pelvatra.activity;

import android.view.View;

/**
 * Implemented by activities to supply their content view or the layout ID for it.
 */
public interface IViewActivity {

    /**
     * Erstellt den Content View
     *
     * @return Content View
     */
    View createContentView();

    /**
     * Gibt die ID fuer den Inhalt der View zurueck
     *
     * @return ID
     */
    int getContentViewID();

}
