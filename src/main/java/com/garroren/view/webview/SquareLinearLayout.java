/*
 * A LinearLayout whose measured height follows its width at a fixed ratio.
 */
package com.garroren.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;


public class SquareLinearLayout extends LinearLayout {


    /**
     * Width divided by height.
     */
    private float aspectRatio = 0.762f;



    public SquareLinearLayout(Context context) {

        super(context);

    }





    public SquareLinearLayout(Context context, AttributeSet attrs) {

        super(context, attrs);

    }



    /**

     * 測量控件尺寸



     */

    @Override

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 根據寬度，計算layout的高度，達到保持寬高比例的目的
        int originW = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 762 px gives round(762 / 0.762) = 1000 px of height; a width of
        // 0 gives 0.
        int calculatedH = Math.round(originW / aspectRatio);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // The width's measure mode is reused for the computed height, so an EXACTLY width also
        // fixes the height exactly.
        super.onMeasure(MeasureSpec.makeMeasureSpec(originW, mode),

                MeasureSpec.makeMeasureSpec(calculatedH, mode));

    }


}
