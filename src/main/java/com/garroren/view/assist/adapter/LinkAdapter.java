/*
 * Binds each link entity to an item_subject row, showing its name and its cover image. Glide loads
 * the cover with a smaller thumbnail request first and shows an error image if loading fails.
 */
package com.garroren.view.assist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelLink;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class LinkAdapter extends BaseQuickAdapter<ModelLink, BaseViewHolder> {

    public LinkAdapter() {
        super(R.layout.item_subject);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelLink link) {
        helper.setText(butterknife.R.id.title, link.getName());
        String imgUrl = link.getCoverPhoto();
        // The thumbnail request uses a URL derived from the cover URL by ImageUrlUtils and is
        // shown until the full image arrives.
        Glide.with(helper.itemView)
                .load(imgUrl)
                .thumbnail(Glide.with(helper.itemView)
                        .load(ImageUrlUtils.getThumbUrl(imgUrl)))
                .error(R.mipmap.thumb_load_error)
                .into((ImageView) helper.getView(R.id.thumb));
    }
}
