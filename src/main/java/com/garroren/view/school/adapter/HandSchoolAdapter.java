/*
 * Fills each item_news_small row from a ModelHandSchool: title, read/comment/like counts, the
 * source with a fixed fallback, and the creation time. It then picks the image treatment from
 * infoType. Rows are recycled, so every visibility that any branch changes is set again on each
 * bind.
 */
package com.garroren.view.school.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelHandSchool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class HandSchoolAdapter extends BaseQuickAdapter<ModelHandSchool, BaseViewHolder> {

    public HandSchoolAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelHandSchool item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.count, "阅" + item.getBrowseCount());
        holder.setText(R.id.comment, "评" + item.getCommentCount());
        holder.setText(R.id.like, "赞" + item.getPraiseCount());
        // setGone with false hides the view. The comment and like counts are filled in but stay
        // hidden in this list.
        holder.setGone(R.id.comment, false);
        holder.setGone(R.id.like, false);

        // An empty or missing source falls back to fixed text, so the author slot is never blank.
        holder.setText(R.id.author, StringUtils.isNotEmpty(item.getSource()) ? item.getSource() : "示例单位");
        holder.setText(R.id.date, item.getCreatorTime());
        // The link marker is hidden by default; only infoType 1 shows it again.
        holder.setGone(R.id.link, false);
        switch (item.getInfoType()) {
            // No break, so case 1 falls through to case 0. A link item shows the marker and then
            // gets the same cover handling as a plain item.
            case 1:
                holder.setGone(R.id.link, true);
            case 0:
                // With no cover, the small thumbnail is hidden. Otherwise the full cover loads
                // while the thumbnail URL serves as a quick preview. A placeholder shows until
                // loading finishes, and an error image replaces it if loading fails.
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
                // Types 0 and 1 never show the video block.
                holder.setGone(R.id.videoLayout, false);
                break;
            case 2:
                // A video item shows its cover inside the video block, in the thumb view, and
                // hides the small thumbnail instead.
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
