/*
 * An image view that can derive its height from its width and a width-to-height ratio, and that
 * tints its drawable gray while pressed. The ratio comes from styled attributes or setRatio;
 * onMeasure does the sizing, and onTouchEvent applies the tint before handing the event to the
 * superclass.
 */
package com.garroren.component.ninegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.garroren.Styleables;

/**
 * 图片宽高比ImageView
 * 设置宽高比后，高度按宽度和比例计算
 */

public class RatioImageView extends AppCompatImageView {

    private float ratio = 0.0f;//宽/高比 如 1.4，为 0 时不按比例计算

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.RatioImageView);
        // Index 0 of Styleables.RatioImageView is read as the ratio, defaulting to 0, which turns
        // ratio sizing off; only this two-argument constructor reads it.
        ratio = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if(ratio != 0.0f) {
            // For example, width 700 with ratio 1.4 gives height 500; any fraction is truncated.
            int height = (int) (width / ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    // 按下时加灰色滤镜，抬起或取消时清除
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Drawable drawable1 = getDrawable();
                if (drawable1 != null){
                    // mutate() keeps the gray filter from reaching other views that share this
                    // drawable's state.
                    drawable1.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Drawable drawable2 = getDrawable();
                if (drawable2 != null){
                    drawable2.mutate().clearColorFilter();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置宽高比 如 1.4
     */
    public void setRatio(float ratio) {
        // The new ratio takes effect on the next measure pass, since this setter does not request
        // a layout.
        this.ratio = ratio;
    }
}
