/*
 * Builds the sectioned video home list, with header rows carrying a section title and item rows
 * carrying one video's cover and title. The base section adapter picks the layout for each row and
 * calls convertHead for headers and convert for items.
 */
package com.garroren.view.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.entity.ModelSection;
import com.garroren.util.ImageUrlUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

public class OnlineVideoHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelOnlineVideo>, BaseViewHolder> {
    public OnlineVideoHomeAdapter(List<ModelSection<ModelOnlineVideo>> data) {
        // The first layout is for video rows and the second for section headers.
        super(R.layout.item_online_video_home, R.layout.head_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSection<ModelOnlineVideo> item) {
        helper.getView(R.id.root).setTransitionName("previewVideo");
        // Item rows carry their video in the field t; header rows use header instead and never
        // reach this method.
        ModelOnlineVideo onlineVideo = item.t;
        // The cover and its derived thumbnail URL load into the small_thumb view, with the error
        // image on failure.
        RequestBuilder requestBuilder = Glide.with(helper.itemView)
                .load(onlineVideo.getCoverPhoto())
                .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(onlineVideo.getCoverPhoto())));
        ((RequestBuilder) requestBuilder.error(R.mipmap.thumb_load_error)).into((ImageView) helper.getView(R.id.small_thumb));
        helper.setText(R.id.title, onlineVideo.getTitle());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ModelSection<ModelOnlineVideo> item) {
        // Headers show only the section's header text.
        helper.setText(R.id.titleText, item.header);
    }
}
