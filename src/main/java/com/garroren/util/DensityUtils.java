/*
 * Converts dp and sp values to pixels using the application context's display metrics, rounding by
 * adding 0.5 before the int cast.
 */
package com.garroren.util;

/**
 * 密度转换辅助工具类
 */
public class DensityUtils {

    /**
     * 转成px值
     */
    public static int dpToPx(float dpValue) {
        final float scale = ImageUrlUtils.getApplicationContext().getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 转成px值
     */
    public static int spToPx(float spValue) {
        final float scale = ImageUrlUtils.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
