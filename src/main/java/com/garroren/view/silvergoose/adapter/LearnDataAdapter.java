/*
 * Binds learning-material entities into item_subject rows, each showing a title and a cover photo
 * loaded with Glide.
 */
package com.garroren.view.silvergoose.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelLearnData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class LearnDataAdapter extends BaseQuickAdapter<ModelLearnData, BaseViewHolder> {

    public LearnDataAdapter() {
        super(R.layout.item_subject);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelLearnData item) {
        holder.setText(butterknife.R.id.title, item.getTitle());
        // Glide shows the smaller URL from ImageUrlUtils.getThumbUrl while the full cover loads.
        // If the full load fails, thumb_load_error is shown instead.
        Glide.with(holder.itemView)
                .load(item.getCoverPhoto())
                .thumbnail(Glide.with(holder.itemView)
                        .load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())))
                .error(R.mipmap.thumb_load_error)
                .into((ImageView) holder.getView(R.id.thumb));
    }
}
