// Stand-in for vlayout's LayoutHelper: how one sub-adapter's items are placed (see DelegateAdapter).
package com.alibaba.android.vlayout;

import android.graphics.Rect;

public abstract class LayoutHelper {

    /** Columns one row of this section holds (1 = one item per row). */
    public int getSpanCount() {
        return 1;
    }

    /** Whether the items of a short last row widen to fill it. */
    public boolean isAutoExpand() {
        return false;
    }

    /**
     * Spacing around one item. {@code inner} gets the padding and gaps (painted with the section's
     * background), {@code outer} the margins on top of them.
     */
    public abstract void getOffsets(Rect inner, Rect outer, boolean firstColumn, boolean lastColumn,
                                    int spanIndex, int spanSize, int spanTotal, boolean firstRow, boolean lastRow);

    /** Background colour of the section, 0 for none. */
    public int getBgColor() {
        return 0;
    }
}
