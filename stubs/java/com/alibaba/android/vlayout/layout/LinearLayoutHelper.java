// Stand-in for vlayout's LinearLayoutHelper: one item per row, with a divider gap between rows.
package com.alibaba.android.vlayout.layout;

public class LinearLayoutHelper extends MarginLayoutHelper {

    public void setDividerHeight(int height) {
        mVGap = height;
    }
}
