/*
 * A RecyclerView subclass that adds nothing. Its three constructors pass straight through, so it
 * can be created in code or inflated from XML, with or without a default style.
 */
package com.garroren.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView for lists laid out in its screens' XML.
 */
public class VRecyclerView extends RecyclerView {

    public VRecyclerView(Context context) {
        super(context);
    }

    public VRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
