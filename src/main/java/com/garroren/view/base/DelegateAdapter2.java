/*
 * Serves as one section of a VirtualLayoutManager list. It hands the section's LayoutHelper to
 * DelegateAdapter and routes RecyclerView's count, create and bind calls to the simpler getCount,
 * onCreateHolder and onBindHolder. With the three-argument constructor, each created row gets its
 * own copy of the given width and height.
 */
package com.garroren.view.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garroren.listener.OnItemClickListener;

/**
 * Base of the sections of a vlayout list: keeps the context, the section's layout helper and
 * the item click listener. Subclasses give their rows either through getCount / onCreateHolder /
 * onBindHolder or by overriding the RecyclerView.Adapter methods themselves.
 */
public abstract class DelegateAdapter2<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    protected Context context;
    private final LayoutHelper layoutHelper;
    /**
     * Null means rows keep whatever layout parameters onCreateHolder gave them.
     */
    private final VirtualLayoutManager.LayoutParams layoutParams;
    /** The click listener, under both names the subclasses read it by. */
    protected OnItemClickListener itemClickListener;
    protected OnItemClickListener onItemClickListener;

    public DelegateAdapter2(Context context, LayoutHelper layoutHelper) {
        this(context, layoutHelper, null);
    }

    public DelegateAdapter2(Context context, LayoutHelper layoutHelper, VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        // Both fields get the same listener whichever setter is used.
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setItemClickListener(listener);
    }

    public int getCount() {
        // The default is zero rows until a subclass overrides it.
        return 0;
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = onCreateHolder(parent, viewType);
        if (layoutParams != null) {
            // A new LayoutParams per holder stops rows from sharing one mutable object. Only width
            // and height are copied, so margins on layoutParams are not carried over.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams.width, layoutParams.height));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindHolder(holder, position);
    }
}
