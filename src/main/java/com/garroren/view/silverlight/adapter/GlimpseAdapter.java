/*
 * Renders ModelGlimpse entries as item_news_small rows inside a vlayout delegate. Taps on a row
 * are reported with its position to the listener inherited from DelegateAdapter2.
 * onCreateViewHolder inflates the row, and the view holder looks up each child view once.
 * onBindViewHolder then fills the texts, picks link, thumbnail and video visibility from infoType,
 * and loads cover images with Glide using the adapter's context. The item count and binding both
 * read the list given to setData, so the adapter has to be refreshed after that list changes.
 */
package com.garroren.view.silverlight.adapter;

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
import com.bumptech.glide.RequestBuilder;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelGlimpse;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class GlimpseAdapter extends DelegateAdapter2<GlimpseAdapter.GlimpseViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<ModelGlimpse> glimpses = new ArrayList<>();

    public GlimpseAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    @Override
    public int getItemCount() {
        return glimpses.size();
    }

    @Override
    public GlimpseViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        // Inflating with the parent but without attaching applies the parent's layout params while
        // RecyclerView adds the view itself.
        return new GlimpseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_small, p, false));
    }

    @Override
    public void onBindViewHolder(GlimpseViewHolder vh, final int position) {
        if (vh == null) return;

        ModelGlimpse data = glimpses.get(position);

        vh.title.setText(data.getTitle());
        vh.count.setText("阅" + data.getBrowseCount());
        vh.comment.setText("评" + data.getCommentCount());
        vh.like.setText("赞" + data.getPraiseCount());
        String author = (StringUtils.isNotEmpty(data.getSource()) ? data.getSource() : "示例单位");
        vh.author.setText(author);
        vh.date.setText(data.getCreatorTime());
        // Hidden by default on every bind so a recycled row does not keep a link marker from an
        // earlier entry.
        vh.link.setVisibility(View.GONE);

        // For example, infoType 1 shows the link marker and then runs the type 0 thumbnail steps,
        // while infoType 2 shows the video layout and hides the small thumbnail instead.
        switch (data.getInfoType()) {
            case 1:
                vh.link.setVisibility(View.VISIBLE);
                // falls through: links use the same thumbnail layout as plain items
            case 0:
                // An empty cover hides the small image; otherwise the getThumbUrl image shows
                // first and the error drawable replaces it if loading fails.
                if (StringUtils.isEmpty(data.getCoverPhoto())) {
                    vh.smallThumb.setVisibility(View.GONE);
                } else {
                    ((RequestBuilder) Glide.with(context)
                            .load(data.getCoverPhoto())
                            .thumbnail(Glide.with(context).load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                            .error(R.mipmap.thumb_load_error))
                            .into(vh.smallThumb);

                    vh.smallThumb.setVisibility(View.VISIBLE);
                }
                vh.videoLayout.setVisibility(View.GONE);
                break;

            case 2:
                vh.videoLayout.setVisibility(View.VISIBLE);
                vh.smallThumb.setVisibility(View.GONE);

                ((RequestBuilder) Glide.with(context)
                        .load(data.getCoverPhoto())
                        .thumbnail(Glide.with(context).load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                        .error(R.mipmap.thumb_load_error))
                        .into(vh.thumb);
                break;

        }

        // The listener is replaced on every bind and passes the position this row was bound with;
        // nothing happens when no onItemClickListener is set.
        vh.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    /**
     * Caches the row's child views, found once at creation, so binding does not search the view
     * tree again.
     */
    static class GlimpseViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        ImageView thumb;
        ImageView smallThumb;
        TextView title;
        TextView author;
        TextView date;
        TextView link;
        TextView count;
        TextView comment;
        TextView like;

        RelativeLayout videoLayout;

        public GlimpseViewHolder(@NonNull View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            thumb = itemView.findViewById(R.id.thumb);
            smallThumb = itemView.findViewById(R.id.small_thumb);
            title = itemView.findViewById(R.id.title);
            author = itemView.findViewById(R.id.author);
            date = itemView.findViewById(R.id.date);
            link = itemView.findViewById(R.id.link);
            count = itemView.findViewById(R.id.count);
            comment = itemView.findViewById(R.id.comment);
            like = itemView.findViewById(R.id.like);
            videoLayout = itemView.findViewById(R.id.videoLayout);
        }
    }

    /**
     * Keeps the caller's list itself and does not notify the adapter, so callers refresh after
     * setting it.
     */
    public void setData(List<ModelGlimpse> glimpses) {
        this.glimpses = glimpses;
    }
}
