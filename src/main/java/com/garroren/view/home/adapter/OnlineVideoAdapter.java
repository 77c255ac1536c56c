/*
 * Binds online video rows with the title, read count, source, date and cover, and a link marker
 * only for infoType 1. It matches the radio adapter except that it leaves the play button as the
 * layout defines it.
 */
package com.garroren.view.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class OnlineVideoAdapter extends BaseQuickAdapter<ModelOnlineVideo, BaseViewHolder> {
    public OnlineVideoAdapter() {
        super(R.layout.item_online_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelOnlineVideo item) {
        // The shared transition name lets the root take part in the shared-element transition into
        // the player.
        helper.getView(R.id.root).setTransitionName("previewVideo");
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.count, "阅" + item.getBrowseCount());
        helper.setText(R.id.author, StringUtils.isNotEmpty(item.getSource()) ? item.getSource() : "示例单位");
        helper.setText(R.id.date, item.getCreatorTime());
        // The marker is hidden on each bind so a reused row does not keep it.
        helper.setGone(R.id.link, false);
        switch (item.getInfoType()) {
            // infoType 1 shows the marker and falls through to the shared cover load; values other
            // than 0, 1 and 2 skip the cover.
            case 1:
                helper.setGone(R.id.link, true);
                // falls through
            case 0:
            case 2:
                // The full cover and its derived thumbnail URL load together, with the thumbnail
                // shown first, and the error image on failure.
                RequestBuilder requestBuilder = Glide.with(helper.itemView)
                        .load(item.getCoverPhoto())
                        .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())));
                ((RequestBuilder) requestBuilder.error(R.mipmap.thumb_load_error)).into((ImageView) helper.getView(R.id.thumb));
                break;
        }
    }
}
