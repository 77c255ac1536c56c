package com.garroren.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not turn pages on a swipe: pages change only through setCurrentItem
 * (the tab bar above it).
 */
public class VNoScrollViewPager extends ViewPager {

    public VNoScrollViewPager(Context context) {
        super(context);
    }

    public VNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the page's own views, so scrolling inside a
        // page still works.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches means a drag on the pager itself never moves it.
        return false;
    }
}
