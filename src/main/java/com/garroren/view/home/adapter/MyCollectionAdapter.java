/*
 * Renders a user's saved items as compact news-style rows. Counts, comments and likes are always
 * hidden. The layout then depends on the item's infoType: 0 and 1 use a small cover thumbnail,
 * with a link marker added for 1, while 2 uses a video block with its own thumbnail.
 */
package com.garroren.view.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.model.entity.ModelColletion;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class MyCollectionAdapter extends BaseQuickAdapter<ModelColletion, BaseViewHolder> {
    public MyCollectionAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelColletion item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setGone(R.id.count, false);
        helper.setGone(R.id.comment, false);
        helper.setGone(R.id.like, false);
        // The source falls back to a fixed unit name when empty.
        helper.setText(R.id.author, StringUtils.isNotEmpty(item.getSource()) ? item.getSource() : "示例单位");
        helper.setText(R.id.date, item.getCreatorTime());
        // The link marker is hidden first because rows are reused; only infoType 1 shows it again.
        helper.setGone(R.id.link, false);
        switch (item.getInfoType()) {
            // infoType 1 shows the link marker and then falls through to the infoType 0 layout.
            case 1:
                helper.setGone(R.id.link, true);
                // falls through
            case 0:
                // With no cover photo, the small thumbnail is hidden and no image request is made.
                if (StringUtils.isEmpty(item.getCoverPhoto())) {
                    helper.setGone(R.id.small_thumb, false);
                } else {
                    RequestBuilder requestBuilder = Glide.with(helper.itemView)
                            .load(item.getCoverPhoto())
                            .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())));
                    ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(R.mipmap.thumb_load_default)).error(R.mipmap.thumb_load_error)).into((ImageView) helper.getView(R.id.small_thumb));
                    helper.setGone(R.id.small_thumb, true);
                }
                // Hides the video block for article-style rows, because a reused row may have
                // shown it for a video item.
                helper.setGone(R.id.videoLayout, false);
                break;
            case 2:
                // A video item swaps the small thumbnail for the video block and loads its cover
                // into the block's larger thumb view.
                helper.setGone(R.id.videoLayout, true);
                helper.setGone(R.id.small_thumb, false);
                RequestBuilder requestBuilder = Glide.with(helper.itemView)
                        .load(item.getCoverPhoto())
                        .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())));
                ((RequestBuilder) ((RequestBuilder) requestBuilder
                        .placeholder(R.mipmap.thumb_load_default))
                        .error(R.mipmap.thumb_load_error))
                        .into((ImageView) helper.getView(R.id.thumb));
                break;
        }
    }
}
