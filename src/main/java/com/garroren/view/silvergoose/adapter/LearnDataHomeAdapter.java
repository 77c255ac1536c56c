/*
 * Sectioned list of learning materials. Header entries put their header string into titleText.
 * Content entries show the title and cover photo of the wrapped ModelLearnData, loaded the same
 * way as in LearnDataAdapter.
 */
package com.garroren.view.silvergoose.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelLearnData;
import com.garroren.model.entity.ModelSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LearnDataHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelLearnData>, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelSection<ModelLearnData> sectionData) {
        // t is the ModelLearnData wrapped by a content entry. Header entries go to convertHead
        // instead.
        ModelLearnData item = sectionData.t;
        holder.setText(R.id.title, item.getTitle());
        Glide.with(holder.itemView)
                .load(item.getCoverPhoto())
                .thumbnail(Glide.with(holder.itemView)
                        .load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())))
                .error(com.govern.cadre.R.mipmap.thumb_load_error)
                .into((ImageView) holder.getView(com.govern.cadre.R.id.thumb));
    }

    @Override
    protected void convertHead(BaseViewHolder holder, ModelSection<ModelLearnData> item) {
        // Only the header string is used for header entries.
        holder.setText(com.govern.cadre.R.id.titleText, item.header);
    }

    /**
     * Protected, so only this package or a subclass can create it. Both layout ids are passed as 0
     * and the initial data as null.
     */
    protected LearnDataHomeAdapter() {
        super(0, 0, null);
    }
}
