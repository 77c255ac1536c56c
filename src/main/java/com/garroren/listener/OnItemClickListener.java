package com.garroren.listener;

import android.view.View;

/**
 * Told which item of a list was tapped.
 */
public interface OnItemClickListener {
    /**
     * position is the item's index in the list that reports the tap.
     */
    void onItemClick(View view, int position);
}
