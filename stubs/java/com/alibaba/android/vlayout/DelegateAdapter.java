// Stand-in for vlayout's DelegateAdapter: shows its sub-adapters one after another in one RecyclerView.
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section of the list: owns its items' views and says how they are laid out. */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    /** View types handed out: entry i = {sub-adapter index, its own view type}. */
    private final List<int[]> types = new ArrayList<>();

    /**
     * hasConsistItemType is ignored in this stub. vlayout uses it to let sub-adapters share view
     * types, whereas here getItemViewType always gives each pair of sub-adapter index and its own
     * type a separate number.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize(position);
            }
        });
    }

    public void setAdapters(List<Adapter> list) {
        clear();
        // Unlike vlayout, which places each section with its own LayoutHelper, this stub fits
        // every section into one GridLayoutManager grid. The span count is the least common
        // multiple of 1 up to the largest helper span count. With helpers of 3 and 4 columns the
        // total is 12, so a full 4-column row gives each item 12/4=3 spans, and an auto-expanded
        // short last row of 2 items gives each 12/2=6.
        int total = 1;
        for (final Adapter adapter : list) {
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            };
            adapter.registerAdapterDataObserver(observer);
            adapters.add(adapter);
            observers.add(observer);
            LayoutHelper helper = adapter.onCreateLayoutHelper();
            helpers.add(helper);
            // Enough spans that any row of 1..n items divides them evenly.
            for (int n = 2; helper != null && n <= helper.getSpanCount(); n++) {
                total = lcm(total, n);
            }
        }
        layoutManager.setSpanCount(total);
    }

    public void clear() {
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).unregisterAdapterDataObserver(observers.get(i));
        }
        adapters.clear();
        observers.clear();
        helpers.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    /** {sub-adapter index, position inside it}. */
    private int[] find(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) {
                return new int[]{i, position};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        int subType = adapters.get(at[0]).getItemViewType(at[1]);
        for (int t = 0; t < types.size(); t++) {
            if (types.get(t)[0] == at[0] && types.get(t)[1] == subType) {
                return t;
            }
        }
        types.add(new int[]{at[0], subType});
        return types.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] type = types.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    private int spanSize(int position) {
        int total = layoutManager.getSpanCount();
        int[] at = find(position);
        LayoutHelper helper = helpers.get(at[0]);
        int columns = helper == null ? 1 : helper.getSpanCount();
        int count = adapters.get(at[0]).getItemCount();
        int rest = count % columns;
        if (helper != null && helper.isAutoExpand() && rest != 0 && at[1] >= count - rest) {
            return total / rest;
        }
        return total / columns;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new SectionDecoration());
    }

    /** Applies each section's margins, paddings and gaps, and paints its background. */
    private class SectionDecoration extends RecyclerView.ItemDecoration {
        private final Rect inner = new Rect();
        private final Rect outer = new Rect();
        private final Paint paint = new Paint();

        /** Fills inner/outer for the item at position; returns its helper (null: no spacing). */
        private LayoutHelper offsets(int position) {
            if (position < 0 || position >= getItemCount()) {
                return null;
            }
            int[] at = find(position);
            LayoutHelper helper = helpers.get(at[0]);
            if (helper == null) {
                return null;
            }
            int total = layoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            int start = position - at[1];
            int end = start + adapters.get(at[0]).getItemCount() - 1;
            int spanIndex = lookup.getSpanIndex(position, total);
            int spanSize = spanSize(position);
            int row = lookup.getSpanGroupIndex(position, total);
            helper.getOffsets(inner, outer, spanIndex == 0, spanIndex + spanSize == total, spanIndex, spanSize, total,
                    row == lookup.getSpanGroupIndex(start, total), row == lookup.getSpanGroupIndex(end, total));
            return helper;
        }

        @Override
        public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            if (offsets(parent.getChildAdapterPosition(view)) != null) {
                out.set(outer);
            } else {
                out.setEmpty();
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                LayoutHelper helper = offsets(parent.getChildAdapterPosition(child));
                if (helper != null && helper.getBgColor() != 0) {
                    paint.setColor(helper.getBgColor());
                    canvas.drawRect(child.getLeft() - inner.left, child.getTop() - inner.top,
                            child.getRight() + inner.right, child.getBottom() + inner.bottom, paint);
                }
            }
        }
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }
}
