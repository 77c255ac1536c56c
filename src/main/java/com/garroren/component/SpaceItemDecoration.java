package com.garroren.component;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given height (in dp) between the rows of a vertical list, through which
 * the list's background shows as a divider.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public SpaceItemDecoration(Context context, float spaceDp) {
        this(context, spaceDp, false);
    }

    /**
     * @param includeEdge also leave the gap above the first row and below the last
     */
    public SpaceItemDecoration(Context context, float spaceDp, boolean includeEdge) {
        // A gap of less than one pixel is still drawn as one.
        this.space = spaceDp <= 0 ? 0 : Math.max(1, Math.round(spaceDp * context.getResources().getDisplayMetrics().density));
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // For a row being removed this is NO_POSITION (-1); it then counts as neither first nor
        // last and still gets the bottom gap.
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // Every row but the last gets the gap below it, so gaps fall only between rows. At density
        // 2.75, 1 dp rounds to 3 px.
        outRect.set(0, includeEdge && position == 0 ? space : 0, 0, position < last || includeEdge ? space : 0);
    }
}
