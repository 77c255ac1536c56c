// Stand-in for vlayout's GridLayoutHelper: items in rows of a fixed number of equal columns.
package com.alibaba.android.vlayout.layout;

public class GridLayoutHelper extends MarginLayoutHelper {
    private final int spanCount;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        // Counts below 1 become 1 here; vlayout throws for them.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public boolean isAutoExpand() {
        return autoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setHGap(int gap) {
        mHGap = gap;
    }

    public void setVGap(int gap) {
        mVGap = gap;
    }

    /** Column weights: every caller gives equal ones, and columns here are always equal. */
    public void setWeights(float[] weights) {
    }
}
