/*
 * Shows quick-entry items as one block in a vlayout-based delegate list. The row count comes from
 * the held list, and each row inflates item_quick_link and binds a title and cover icon. Taps on a
 * row's root view go to the click listener inherited from the base class, along with the row's
 * position. Until setData supplies a list, the list is empty and no rows appear.
 */
package com.garroren.view.assist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.garroren.listener.OnItemClickListener;
import com.garroren.model.entity.ModelQuick;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class QuickLinkAdapter extends DelegateAdapter2<QuickLinkAdapter.QuickViewHolder> {

    /**
     * Starts empty so getCount returns 0 before setData is called.
     */
    private List<ModelQuick> quickList = new ArrayList<>();

    public QuickLinkAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    @Override
    public int getCount() {
        return quickList.size();
    }

    @Override
    public QuickViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while letting RecyclerView attach it itself.
        return new QuickViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.item_quick_link, parent, false));
    }

    @Override
    public void onBindHolder(QuickViewHolder holder, int position) {
        ModelQuick quick = quickList.get(position);
        holder.title.setText(quick.getTitle());
        // The default avatar icon is shown both while the cover loads and if it fails.
        Glide.with(holder.itemView)
                .load(quick.getCoverPhoto())
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .into(holder.thumb);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still receives taps,
                // and with no listener the tap is ignored.
                OnItemClickListener listener = itemClickListener;
                if (listener != null) {
                    // position is the value captured when this row was bound.
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    public void setData(List<ModelQuick> quicks) {
        // Keeps the caller's list by reference and triggers no refresh itself. A null list would
        // make getCount throw.
        quickList = quicks;
    }

    /**
     * Holds the image, title and root views looked up once when a row is inflated.
     */
    static class QuickViewHolder extends RecyclerView.ViewHolder {

        ImageView thumb;
        TextView title;
        LinearLayout root;

        public QuickViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img);
            title = itemView.findViewById(butterknife.R.id.title);
            root = itemView.findViewById(R.id.root);
        }
    }
}
