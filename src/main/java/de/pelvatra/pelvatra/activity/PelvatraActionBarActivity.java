package de.pelvatra.pelvatra.activity;

import android.support.v7.app.ActionBarActivity;

/**
 * Empty subclass of ActionBarActivity; it adds no members.
 */
public class PelvatraActionBarActivity extends ActionBarActivity {
}
