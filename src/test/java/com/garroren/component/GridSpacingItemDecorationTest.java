/*
 * Lays out a RecyclerView with a three-column GridLayoutManager, one full-width header and six
 * cells, at 300 by 1000 pixels, and checks the positions GridSpacingItemDecoration gives them. The
 * decoration is told the header count, and the asserted numbers come from four 30-pixel gaps
 * across 300 pixels: 300 - 4 × 30 = 180, split into three 60-pixel cells.
 */
package com.garroren.component;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A grid under a header (the autumn-online list) keeps the header full width and gives every
 * column the same width, with equal gaps between the cells and at the edges.
 */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    @Test
    public void headerStaysFullWidthAndColumnsShareTheRestEqually() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager manager = new GridLayoutManager(list.getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes all three spans, so it forms a row of its own above the cells.
                return position == 0 ? 3 : 1;
            }
        });
        list.setLayoutManager(manager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 30, true);
        decoration.setHeaderCount(1);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // One header plus six cells, which fill two rows of three.
                return 7;
            }
        });
        // An exact measure followed by layout runs the layout pass at once, so the children exist
        // for the assertions.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);

        assertEquals(0, list.getChildAt(0).getLeft());
        assertEquals(300, list.getChildAt(0).getWidth());
        // Each column's left is one gap plus the widths before it: 30, then 30 + 60 + 30 = 120,
        // then 120 + 60 + 30 = 210.
        int[] lefts = {30, 120, 210};
        for (int i = 1; i <= 6; i++) {
            View cell = list.getChildAt(i);
            assertEquals(60, cell.getWidth());
            assertEquals(lefts[(i - 1) % 3], cell.getLeft());
        }
        // Rows of cells: a gap above the first (below the header) and between the rows.
        assertEquals(50 + 30, list.getChildAt(1).getTop());
        // Cell 4 opens the second row: header 50, gap 30, first row of 50-pixel cells, gap 30.
        assertEquals(50 + 30 + 50 + 30, list.getChildAt(4).getTop());
    }
}
