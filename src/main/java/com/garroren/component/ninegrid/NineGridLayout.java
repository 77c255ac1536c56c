/*
 * Shows up to the first nine picture URLs as equal square image cells in a grid. setUrlList
 * rebuilds one image view per picture and hands each to the subclass to load. On a tap it passes
 * the index, the URL, the whole list and the view to the subclass. Measure and layout both work
 * out the cell size and column count from the current number of child views.
 */
package com.garroren.component.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine pictures as square cells: one picture alone two cells wide, four in two
 * columns, others in three columns. Subclasses load each picture and handle taps.
 */
public abstract class NineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;

    /** Gap between cells, in px. */
    private float spacing = 3f;
    private List<String> urlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        requestLayout();
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList == null ? new ArrayList<String>() : urlList;
        removeAllViews();
        // Pictures past the ninth get no view, but the full list is kept and is what a tap
        // reports.
        int count = Math.min(this.urlList.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int index = i;
            final RatioImageView imageView = new RatioImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(index, NineGridLayout.this.urlList.get(index), NineGridLayout.this.urlList, imageView);
                }
            });
            addView(imageView);
            loadImage(i, imageView, this.urlList.get(i));
        }
    }

    protected abstract void loadImage(int i, RatioImageView imageView, String url);

    protected abstract void onImageClick(int i, String url, List<String> urlList, ImageView imageView);

    private int columns() {
        int count = getChildCount();
        // Four pictures make a two by two grid rather than a row of three and a row of one.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    /** Side of one cell: a third of the width; a lone picture takes two thirds. */
    private int cellSize(int width) {
        // Example: at 306 px wide with spacing 3, third is (306 - 6) / 3 = 100, and a lone picture
        // is 2 * 100 + 3 = 203, the span of two cells and their gap.
        int third = (int) ((width - spacing * 2) / 3);
        return getChildCount() == 1 ? (int) (third * 2 + spacing) : third;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        // Rows round up: five pictures in three columns make (5 + 2) / 3 = 2 rows. With no
        // pictures, rows is 0 and the height is only the padding.
        int rows = (count + columns() - 1) / columns();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : (int) (rows * cell + (rows - 1) * spacing);
        // The width is the spec's size whatever its mode, and the height fits the rows exactly.
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            // Cells fill each row from left to right. Each offset is truncated to whole pixels
            // because spacing is a float.
            int left = getPaddingLeft() + (int) ((i % columns) * (cell + spacing));
            int top = getPaddingTop() + (int) ((i / columns) * (cell + spacing));
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
