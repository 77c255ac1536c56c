/*
 * Renders party-activity news rows from item_news_small, one per entry given to setData. Each row
 * shows the title, read, comment and like counts, the source or a fixed fallback unit, and the
 * creation time. The entry's info type picks the image layout: a large video cover, a small
 * thumbnail, or a small thumbnail plus a link mark. Row taps report the bound position to the
 * inherited itemClickListener.
 */
package com.garroren.view.silvergoose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelPartyAction;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class PartyActionAdapter extends DelegateAdapter2<PartyActionAdapter.PartyActionViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<ModelPartyAction> actions = new ArrayList<>();

    public PartyActionAdapter(Context context, LayoutHelper helper) {
        super(context, helper);
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public PartyActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_news_small, parent, false);
        return new PartyActionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PartyActionViewHolder holder, final int position) {
        if (holder != null) {
            // Final so the click listener below can capture it.
            final ModelPartyAction action = actions.get(position);
            holder.title.setText(action.getTitle());
            // Each count gets a one-character label, so a browse count of 12 shows as 阅12.
            holder.count.setText("阅" + action.getBrowseCount());
            holder.comment.setText("评" + action.getCommentCount());
            holder.like.setText("赞" + action.getPraiseCount());
            // When StringUtils finds the source empty, the fixed unit name is shown instead.
            String source = StringUtils.isNotEmpty(action.getSource()) ? action.getSource() : "示例单位";
            holder.author.setText(source);
            holder.date.setText(action.getCreatorTime());
            // The link mark is hidden first because holders are reused. Only type 1 shows it
            // again.
            holder.link.setVisibility(View.GONE);
            // 2：视频大图；1：链接（另显示链接标记）；0：普通小图
            switch (action.getInfoType()) {
                case 2:
                    // Video entries show the big cover inside videoLayout and hide the small
                    // thumbnail.
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.smallThumb.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(action.getCoverPhoto())
                            .thumbnail(Glide.with(context)
                                    .load(ImageUrlUtils.getThumbUrl(action.getCoverPhoto())))
                            .error(R.mipmap.thumb_load_error)
                            .into(holder.thumb);
                    break;
                // Case 1 has no break, so after showing the link mark it falls through into case 0
                // and shares the small-thumbnail handling.
                case 1:
                    holder.link.setVisibility(View.VISIBLE);
                // An info type other than 0, 1 or 2 matches no case, so smallThumb and videoLayout
                // keep the visibility from this holder's previous bind.
                case 0:
                    // Without a cover photo the small thumbnail is hidden rather than showing an
                    // error image.
                    if (StringUtils.isEmpty(action.getCoverPhoto())) {
                        holder.smallThumb.setVisibility(View.GONE);
                    } else {
                        Glide.with(context)
                                .load(action.getCoverPhoto())
                                .thumbnail(Glide.with(context)
                                        .load(ImageUrlUtils.getThumbUrl(action.getCoverPhoto())))
                                .error(R.mipmap.thumb_load_error)
                                .into(holder.smallThumb);
                        // Set visible again because an earlier bind of this reused holder may have
                        // hidden it.
                        holder.smallThumb.setVisibility(View.VISIBLE);
                    }
                    // Both small-image types hide videoLayout, which an earlier type-2 bind of
                    // this holder may have shown.
                    holder.videoLayout.setVisibility(View.GONE);
                    break;
            }

            // The position captured here is the one at bind time.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public void setData(List<ModelPartyAction> actions) {
        // Stores the reference as given and makes no notify call.
        this.actions = actions;
    }

    static class PartyActionViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root;
        /**
         * thumb is the large cover inside videoLayout, and smallThumb is the small-image variant.
         */
        ImageView thumb, smallThumb;
        TextView title, author, date, link, count, comment, like;
        RelativeLayout videoLayout;

        public PartyActionViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            thumb = itemView.findViewById(R.id.thumb);
            smallThumb = itemView.findViewById(R.id.small_thumb);
            title = itemView.findViewById(butterknife.R.id.title);
            author = itemView.findViewById(R.id.author);
            date = itemView.findViewById(R.id.date);
            link = itemView.findViewById(R.id.link);
            count = itemView.findViewById(R.id.count);
            comment = itemView.findViewById(R.id.comment);
            like = itemView.findViewById(R.id.like);
            videoLayout = itemView.findViewById(R.id.videoLayout);
        }
    }
}
