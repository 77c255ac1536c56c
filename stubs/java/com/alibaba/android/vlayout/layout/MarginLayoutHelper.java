// Stand-in for vlayout's MarginLayoutHelper: margins, paddings, gaps and background of a section.
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public abstract class MarginLayoutHelper extends LayoutHelper {
    protected int mMarginLeft, mMarginTop, mMarginRight, mMarginBottom;
    protected int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;
    /** Space between columns / between rows. */
    protected int mHGap, mVGap;
    protected int mBgColor;

    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
    }

    public void setMarginTop(int top) {
        mMarginTop = top;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    public void setPaddingLeft(int left) {
        mPaddingLeft = left;
    }

    public void setPaddingRight(int right) {
        mPaddingRight = right;
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    @Override
    public int getBgColor() {
        return mBgColor;
    }

    @Override
    public void getOffsets(Rect inner, Rect outer, boolean firstColumn, boolean lastColumn,
                           int spanIndex, int spanSize, int spanTotal, boolean firstRow, boolean lastRow) {
        // The horizontal gap is shared out so that every column loses the same width.
        inner.left = (firstColumn ? mPaddingLeft : 0) + mHGap * spanIndex / spanTotal;
        inner.right = (lastColumn ? mPaddingRight : 0) + mHGap - mHGap * (spanIndex + spanSize) / spanTotal;
        inner.top = firstRow ? mPaddingTop : mVGap;
        inner.bottom = lastRow ? mPaddingBottom : 0;
        outer.set(inner.left + (firstColumn ? mMarginLeft : 0), inner.top + (firstRow ? mMarginTop : 0),
                inner.right + (lastColumn ? mMarginRight : 0), inner.bottom + (lastRow ? mMarginBottom : 0));
    }
}
