package com.garroren;

import com.govern.cadre.R;

/**
 * The attribute sets custom views read from their XML.
 */
public final class Styleables {
    /** Index 0: ratio, the width/height ratio (float; 0 = no ratio). */
    public static final int[] RatioImageView = R.styleable.RatioImageView;

    /**
     * Only constants; the private constructor keeps it from being made.
     */
    private Styleables() {
    }
}
