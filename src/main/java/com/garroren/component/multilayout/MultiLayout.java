/*
 * Lays out text tabs in rows that wrap onto new lines, and tracks which single tab is selected.
 * setTabs builds the tab views and selects the first. onMeasure places every tab and records its
 * column, left and top in arrays. onLayout applies those arrays, and select reads them to report
 * the tapped tab's column. Taps go through select, which moves the selected state and then calls
 * the listener.
 */
package com.garroren.component.multilayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.govern.cadre.R;

import java.util.List;

/**
 * Tabs over as many lines as they need. The first tab starts selected; tapping another selects
 * it and tells the listener.
 */
public class MultiLayout extends ViewGroup {

    public interface OnTabSelectListener {
        /**
         * @param tab      the tapped tab
         * @param column   its place in its line, from the left
         * @param position its place among all tabs
         */
        void onTabSelect(TextView tab, int column, int position);
    }

    private final int gap;
    private OnTabSelectListener listener;
    private int selected;
    /** Per tab, from the last measure: its place in its line, and its left and top. */
    private int[] columns = new int[0], lefts = new int[0], tops = new int[0];

    public MultiLayout(Context context) {
        this(context, null);
    }

    public MultiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 10 dp gap, converted to px, is used as padding on all sides, between tabs and
        // between lines, and halved vertically inside each tab.
        gap = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(gap, gap, gap, gap);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTabs(List<String> tabs) {
        removeAllViews();
        selected = 0;
        // The selected state comes before the empty state set because a ColorStateList takes the
        // first match, and the empty set matches every state.
        int[][] states = {{android.R.attr.state_selected}, {}};
        int[] colors = {ContextCompat.getColor(getContext(), R.color.component_tab_selected),
                ContextCompat.getColor(getContext(), R.color.component_tab_text)};
        for (int i = 0; i < tabs.size(); i++) {
            final TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(new ColorStateList(states, colors));
            tab.setPadding(gap, gap / 2, gap, gap / 2);
            tab.setSelected(i == 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tab, position);
                }
            });
            addView(tab);
        }
    }

    private void select(TextView tab, int position) {
        // Tapping the tab that is already selected does nothing, and the listener is not called.
        if (position == selected) {
            return;
        }
        getChildAt(selected).setSelected(false);
        tab.setSelected(true);
        selected = position;
        if (listener != null) {
            // Before the first measure the column arrays are empty, so the position stands in for
            // the column.
            listener.onTabSelect(tab, position < columns.length ? columns[position] : position, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, every tab stays on one line.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int right = width - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, widest = 0, column = 0;
        columns = new int[getChildCount()];
        lefts = new int[getChildCount()];
        tops = new int[getChildCount()];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(right - getPaddingLeft(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A tab wraps only when it overflows and is not the first in its line, so a lone tab
            // never leaves an empty line. Example: at 300 px wide with a 10 px gap and padding,
            // right is 290. Tabs 100, 120 and 90 wide start at x 10, 120 and 250. Since 250 + 90 >
            // 290, the third tab moves to x 10 on the next line.
            if (column > 0 && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
                column = 0;
            }
            columns[i] = column++;
            lefts[i] = x;
            tops[i] = y;
            x += child.getMeasuredWidth() + gap;
            // widest is the rightmost tab edge, taken without the gap added after each tab.
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int height = y + lineHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(lefts[i], tops[i], lefts[i] + child.getMeasuredWidth(), tops[i] + child.getMeasuredHeight());
        }
    }
}
