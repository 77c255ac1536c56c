/*
 * Shows at most one section header: a title, plus a "more" label and arrow shown only when the
 * header model asks for them. setHeader supplies the model; the count is 1 when it is set and 0
 * when it is null. When the label or the arrow is clicked, the header model is first stored as the
 * clicked view's tag, then the view and position are passed to the listener, so the listener can
 * read which header was tapped.
 */
package com.garroren.view.emergency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garroren.listener.OnItemClickListener;
import com.garroren.model.entity.UIModelContactHeader;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

public class ContactHeaderAdapter extends DelegateAdapter2<ContactHeaderAdapter.HeaderViewHolder> {
    private UIModelContactHeader header;

    /**
     * Top margin applied on every bind; no code in this class assigns it, so it stays 0.
     */
    private int topMargin = 0;

    public ContactHeaderAdapter(Context context, LayoutHelper layoutHelper,
                                       VirtualLayoutManager.LayoutParams layoutParams) {
        super(context, layoutHelper, layoutParams);
    }

    @Override
    public int getCount() {
        // A null header hides the whole section.
        if (header != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public HeaderViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.head_list_layout, parent, false));
    }

    private OnItemClickListener clickListener;

    /**
     * Stores the listener in this class's own field, which the click handlers below read.
     */
    @Override
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setHeader(UIModelContactHeader header) {
        this.header = header;
    }

    @Override
    public void onBindHolder(final HeaderViewHolder holder, final int position) {

        if (holder != null) {
            // Copies the item's existing params into RelativeLayout params so width and height are
            // kept and only the margins are replaced.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.itemView.getLayoutParams());
            layoutParams.setMargins(0, topMargin, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);

            // The header cannot be null here, because a null header gives a count of 0 and no
            // bind.
            holder.titleView.setText(header.getTitle());


            // The label and the arrow are always shown or hidden together.
            if (header.isShowMore()) {
                holder.moreView.setVisibility(View.VISIBLE);
                holder.arrowView.setVisibility(View.VISIBLE);
            } else {
                holder.moreView.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.GONE);
            }

            // Both views get the same behaviour and are re-wired on each bind so a recycled holder
            // reports the current header.
            holder.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is overwritten with the current header on every click, just before
                    // the listener runs.
                    if (clickListener != null) {
                        // 设置header
                        v.setTag(header);
                        clickListener.onItemClick(v, position);
                    }
                }
            });

            holder.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // 设置header
                        v.setTag(header);
                        clickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Caches the title, more label and arrow from head_list_layout.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * 主标题
         */
        public TextView titleView;
        /**
         * 右侧标题符
         */
        public TextView moreView;
        /**
         * 右侧箭头
         */
        public ImageView arrowView;

        public HeaderViewHolder(View itemLayoutView) {//子项的根布局
            super(itemLayoutView);
            titleView = (TextView) itemLayoutView.findViewById(R.id.titleText);
            moreView = (TextView) itemLayoutView.findViewById(R.id.moreText);
            arrowView = (ImageView) itemLayoutView.findViewById(R.id.arrowView);
        }
    }
}
