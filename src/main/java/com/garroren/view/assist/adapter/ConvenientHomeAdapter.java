/*
 * Binds sectioned quick-entry items into a list. Header rows show the section's header text and
 * hide the "more" text and arrow. Content rows show the item's title and its cover image, which
 * Glide loads with a smaller thumbnail request first and replaces with an error image if loading
 * fails.
 */
package com.garroren.view.assist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelQuick;
import com.garroren.model.entity.ModelSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConvenientHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelQuick>, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSection<ModelQuick> item) {
        // Content rows carry their entity in item.t, while header rows are routed to convertHead
        // by the base section adapter.
        ModelQuick data = item.t;

        helper.setText(R.id.title, data.getTitle());
        String imgUrl = data.getCoverPhoto();
        Glide.with(helper.itemView)
                .load(imgUrl)
                .thumbnail(Glide.with(helper.itemView)
                        .load(ImageUrlUtils.getThumbUrl(imgUrl)))
                .error(com.govern.cadre.R.mipmap.thumb_load_error)
                .into((ImageView) helper.getView(com.govern.cadre.R.id.img));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ModelSection<ModelQuick> item) {
        helper.setText(com.govern.cadre.R.id.titleText, item.header);
        // setGone with false makes the view GONE, so header rows here never offer a "more" link or
        // arrow.
        helper.setGone(com.govern.cadre.R.id.moreText, false);
        helper.setGone(com.govern.cadre.R.id.arrowView, false);
    }

    protected ConvenientHomeAdapter() {
        super(0, 0, null);
    }
}
