/*
 * Binds a sectioned list in which header rows use head_list_layout and item rows use
 * item_news_small. The list is passed to the constructor. convertHead writes a section's header
 * text. convert unwraps the ModelHandSchool from each item section and fills the row the same way
 * as the plain hand-school list: counts, source fallback, creation time and an image layout chosen
 * by infoType.
 */
package com.garroren.view.school.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelHandSchool;
import com.garroren.model.entity.ModelSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

public class HandSchoolHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelHandSchool>, BaseViewHolder> {

    public HandSchoolHomeAdapter(List<ModelSection<ModelHandSchool>> data) {
        super(R.layout.item_news_small, R.layout.head_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelSection<ModelHandSchool> section) {
        // convert is reached only for item rows; header rows go to convertHead. Here t holds the
        // wrapped item.
        ModelHandSchool item = section.t;
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.count, "阅" + item.getBrowseCount());
        holder.setText(R.id.comment, "评" + item.getCommentCount());
        holder.setText(R.id.like, "赞" + item.getPraiseCount());
        // Passing false hides the comment and like counts even though their text has just been
        // set.
        holder.setGone(R.id.comment, false);
        holder.setGone(R.id.like, false);

        // The fixed fallback text fills the author slot when the source is empty or missing.
        holder.setText(R.id.author, StringUtils.isNotEmpty(item.getSource()) ? item.getSource() : "示例单位");
        holder.setText(R.id.date, item.getCreatorTime());
        // The link marker is reset to hidden on every bind, because a recycled row may have shown
        // it.
        holder.setGone(R.id.link, false);
        switch (item.getInfoType()) {
            // Falls through into case 0, so link items get the marker plus the ordinary cover
            // logic.
            case 1:
                holder.setGone(R.id.link, true);
            case 0:
                // Without a cover, the small thumbnail is hidden. With one, the cover loads behind
                // a preview from the thumbnail URL, with placeholder and error images, and the
                // view is shown.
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
                // The video block stays hidden for infoType 0 and 1.
                holder.setGone(R.id.videoLayout, false);
                break;
            case 2:
                // Video items put the cover into the thumb view inside the video block and hide
                // the small thumbnail.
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

    @Override
    protected void convertHead(BaseViewHolder helper, ModelSection<ModelHandSchool> item) {
        // Header rows only display the section's header string.
        helper.setText(R.id.titleText, item.header);
    }
}
