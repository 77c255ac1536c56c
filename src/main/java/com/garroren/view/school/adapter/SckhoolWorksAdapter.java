/*
 * Fills each item_news_small row from a ModelSchoolWorks. The title, counts, source with a fixed
 * fallback and publish time are set first, then the image layout is chosen from infoType. Unlike
 * the hand-school adapters, this one never hides the comment and like counts, so they keep
 * whatever visibility the layout gives them.
 */
package com.garroren.view.school.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelSchoolWorks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class SckhoolWorksAdapter extends BaseQuickAdapter<ModelSchoolWorks, BaseViewHolder> {

    public SckhoolWorksAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelSchoolWorks item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.count, "阅" + item.getBrowseCount());
        holder.setText(R.id.comment, "评" + item.getCommentCount());
        holder.setText(R.id.like, "赞" + item.getPraiseCount());

        // The fixed text replaces an empty or missing source.
        holder.setText(R.id.author, StringUtils.isNotEmpty(item.getSource()) ? item.getSource() : "示例单位");
        // Works show their publish time rather than a creation time.
        holder.setText(R.id.date, item.getPublishTime());
        // The link marker is hidden first and only shown again for infoType 1, so recycled rows do
        // not keep it.
        holder.setGone(R.id.link, false);
        switch (item.getInfoType()) {
            case 1:
                // No break: link items continue into the case 0 cover handling after showing the
                // marker.
                holder.setGone(R.id.link, true);
            case 0:
                // An empty cover hides the small thumbnail. Otherwise the cover loads with a
                // thumbnail-URL preview, a placeholder and an error image, and the view is made
                // visible.
                if (StringUtils.isEmpty(item.getCoverPhoto())) {
                    holder.setGone(R.id.small_thumb, false);
                } else {
                    Glide.with(holder.itemView).load(item.getCoverPhoto())
                            .thumbnail(Glide.with(holder.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())))
                            .placeholder(R.mipmap.thumb_load_default)
                            .error(R.mipmap.thumb_load_error)
                            .into((ImageView) holder.getView(R.id.small_thumb));

                    holder.setGone(R.id.small_thumb, true);
                }
                holder.setGone(R.id.videoLayout, false);
                break;
            case 2:
                // Video works show the video block with the cover in its thumb view and hide the
                // small thumbnail.
                holder.setGone(R.id.videoLayout, true);
                holder.setGone(R.id.small_thumb, false);

                Glide.with(holder.itemView).load(item.getCoverPhoto())
                        .thumbnail(Glide.with(holder.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())))
                        .placeholder(R.mipmap.thumb_load_default)
                        .error(R.mipmap.thumb_load_error)
                        .into((ImageView) holder.getView(R.id.thumb));
                break;
        }
    }
}
