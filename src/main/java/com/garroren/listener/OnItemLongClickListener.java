package com.garroren.listener;

import android.view.View;

/**
 * Told which item of a list was long-pressed.
 */
public interface OnItemLongClickListener {
    /**
     * position is the item's index in the list that reports the long press.
     */
    void onItemLongClick(View view, int position);
}
