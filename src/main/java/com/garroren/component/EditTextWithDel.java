/*
 * Adds a clear button to a text field. The button sits in the right compound-drawable slot. One
 * method puts it there or takes it away, and it runs after every text change, on each focus change
 * and once at creation, so the button shows only while the field is focused and holds text.
 * Lifting a finger over the button's strip at the right edge empties the field, and that text
 * change hides the button again.
 */
package com.garroren.component;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.govern.cadre.R;

/**
 * An input field with a clear button at its end, shown while it has focus and text; tapping the
 * button empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {
    private Drawable clearIcon;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.component_ic_clear);
        // Bounds are set once here because setCompoundDrawables draws a drawable at its own bounds
        // and does not size it; the touch test also reads their width.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Slots 0, 1 and 3 (left, top, bottom) are passed back unchanged so that drawables set
        // from XML survive; only the right slot is swapped.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The strip runs from the right padding inward by the icon's width: with width 600,
        // padding 20 and icon 48, it catches x from 532 up. Such an up event is consumed and not
        // handed to the field's own handling.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
