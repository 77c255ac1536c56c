// Stand-in for vlayout's VirtualLayoutManager: a GridLayoutManager whose span lookup comes from DelegateAdapter.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * vlayout's class is not a GridLayoutManager; this one is, and it starts at one span.
 */
public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, 1, orientation, false);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
