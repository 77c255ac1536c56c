package com.garroren.component.empty;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.govern.cadre.R;

/**
 * Makes the view a list shows when it has nothing to show.
 */
public class EmptyViewHelper {
    private final Activity activity;

    public EmptyViewHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A new empty view on each call, so it can be handed to a list even when an earlier one is
     * still attached elsewhere.
     */
    public View getEmptyView() {
        // Inflated with no parent, so the root's layout params from the XML are dropped and the
        // list that takes the view supplies its own.
        return LayoutInflater.from(activity).inflate(R.layout.component_empty_view, null);
    }
}
