/*
 * Binds a flat list of ModelExample entries into item_news_small rows. Each entry's infoType
 * chooses between a plain or link row with a small thumbnail and a video row with a large
 * thumbnail.
 */
package com.garroren.view.silverlight.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelExample;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class ExampleAdapter extends BaseQuickAdapter<ModelExample, BaseViewHolder> {
    public ExampleAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelExample data) {

        helper.setText(R.id.title, data.getTitle());
        // Each count follows a one-character label, so a browse count of 12 shows as that label
        // followed by 12.
        helper.setText(R.id.count, "阅" + data.getBrowseCount());
        helper.setText(R.id.comment, "评" + data.getCommentCount());
        helper.setText(R.id.like, "赞" + data.getPraiseCount());
        String author = (StringUtils.isNotEmpty(data.getSource()) ? data.getSource() : "示例单位");
        helper.setText(R.id.author, author);
        helper.setText(R.id.date, data.getCreatorTime());
        // Reset to hidden on each bind so a reused row only shows the link marker when the current
        // entry is type 1.
        helper.setGone(R.id.link, false);

        switch (data.getInfoType()) {
            case 1:
                helper.setGone(R.id.link, true);
                // falls through: links use the same thumbnail layout as plain items
            case 0:
                // Without a cover photo the small thumbnail is hidden rather than left empty. With
                // one, Glide first shows the smaller image from getThumbUrl and then swaps in the
                // full photo, using the error drawable if loading fails.
                if (StringUtils.isEmpty(data.getCoverPhoto())) {
                    helper.setGone(R.id.small_thumb, false);
                } else {
                    ((RequestBuilder) Glide.with(helper.itemView)
                            .load(data.getCoverPhoto())
                            .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                            .error(R.mipmap.thumb_load_error))
                            .into((ImageView) helper.getView(R.id.small_thumb));

                    helper.setGone(R.id.small_thumb, true);
                }
                helper.setGone(R.id.videoLayout, false);
                break;

            case 2:
                // Video rows show the large thumbnail inside the video layout and hide the small
                // one, so only one image appears per row.
                helper.setGone(R.id.videoLayout, true);
                helper.setGone(R.id.small_thumb, false);

                ((RequestBuilder) Glide.with(helper.itemView)
                        .load(data.getCoverPhoto())
                        .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                        .error(R.mipmap.thumb_load_error))
                        .into((ImageView) helper.getView(R.id.thumb));
                break;
        }
    }
}
