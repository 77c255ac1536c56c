/*
 * Shows each game in an item_game cell: the cover photo loads into small_thumb and the game's name
 * goes into the title view.
 */
package com.garroren.view.fun.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.model.entity.ModelGame;
import com.garroren.util.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class GameAdapter extends BaseQuickAdapter<ModelGame, BaseViewHolder> {

	public GameAdapter() {
        super(R.layout.item_game);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ModelGame data) {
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
