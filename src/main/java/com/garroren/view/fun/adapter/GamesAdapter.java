/*
 * Shows each ModelBook in an item_book cell: the cover photo loads into small_thumb and the name
 * goes into the title view.
 */
package com.garroren.view.fun.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.model.entity.ModelBook;
import com.garroren.util.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class GamesAdapter extends BaseQuickAdapter<ModelBook, BaseViewHolder> {

	public GamesAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ModelBook data) {
		// The request for the reduced URL from ImageUrlUtils is displayed until the full cover
		// arrives, and if the full load fails the thumb_load_error image is shown instead.
		Glide.with(baseViewHolder.itemView)
				.load(data.getCoverPhoto())
				.thumbnail(Glide.with(baseViewHolder.itemView)
						.load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
				.error(R.mipmap.thumb_load_error)
				.into((ImageView) baseViewHolder.getView(R.id.small_thumb));

		baseViewHolder.setText(R.id.title, data.getName());
    }

}
