/*
 * A ViewPager whose touch interception falls back to not intercepting when the superclass throws
 * IllegalArgumentException or ArrayIndexOutOfBoundsException, so a faulty multi-touch event goes
 * on to the child views instead of crashing.
 */
package com.garroren.component.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 处理触摸异常
 * 多点触摸时 onInterceptTouchEvent 可能抛出 IllegalArgumentException 或 ArrayIndexOutOfBoundsException，
 * 捕获后不拦截事件。
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try{
            return super.onInterceptTouchEvent(ev);
        }catch(IllegalArgumentException | ArrayIndexOutOfBoundsException e){
            Log.i("TAG", "onInterceptTouchEvent: 多点触摸系统Bug");
            // Returning false leaves the event with the children, as if no drag had begun.
            return false;
        }
    }


}
