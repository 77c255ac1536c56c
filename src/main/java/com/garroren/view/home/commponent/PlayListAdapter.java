/*
 * Binds ModelPopupVideo items into item_play_list_audio rows, each with a title, a cover image and
 * a highlight for the current video. setCurrentVideo stores the video to match and forces a full
 * rebind. convert then colors each row through isCurrent.
 */
package com.garroren.view.home.commponent;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelPopupVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

@SuppressWarnings("all")

public class PlayListAdapter extends BaseQuickAdapter<ModelPopupVideo, BaseViewHolder> {
	protected ModelPopupVideo currentVideo;

	public PlayListAdapter() {
		super(R.layout.item_play_list_audio);
	}

	/**
	 * Matches by id equality. The result is false if either video is null or the current id is
	 * empty, so a current video without an id highlights no row.
	 */
	private boolean isCurrent(ModelPopupVideo video) {
		return (null != currentVideo && null != video && StringUtils.isNotEmpty(currentVideo.getId())) && currentVideo.getId().equals(video.getId());
	}

	public void setCurrentVideo(ModelPopupVideo video) {
		currentVideo = video;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(@NonNull BaseViewHolder holder, ModelPopupVideo item) {
		holder.setText(R.id.title, (getData().indexOf(item) + 1) + "、" + item.getTitle());
		holder.setText(R.id.title, item.getTitle());
		if (isCurrent(item)) {
			// Both branches set both colors because rows are recycled: a reused row would
			// otherwise keep an earlier red highlight.
			holder.setBackgroundColor(R.id.root, Color.parseColor("#e32519"));
			holder.setTextColor(R.id.title, Color.WHITE);
		} else {
			holder.setBackgroundColor(R.id.root, Color.WHITE);
			holder.setTextColor(R.id.title, Color.BLACK);
		}
		ImageView imageView = (ImageView) holder.getView(R.id.thumbView);
		// The full cover loads with a thumbnail request built from ImageUrlUtils.getThumbUrl as a
		// quicker preview. A failed load shows thumb_load_error.
		Glide.with(holder.itemView).load(item.getCoverPhoto()).thumbnail(Glide.with(holder.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto()))).error(R.mipmap.thumb_load_error).into(imageView);
	}
}
