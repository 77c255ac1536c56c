/*
 * Binds ModelSubject entries into item_subject tiles that show a title and a cover image.
 */
package com.garroren.view.subject.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelSubject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class SubjectAdapter extends BaseQuickAdapter<ModelSubject, BaseViewHolder> {

    public SubjectAdapter() {
        super(R.layout.item_subject);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSubject item) {
        helper.setText(R.id.title, item.getTitle());
        // The cover loads through Glide with a smaller thumbnail URL as an early preview, and
        // falls back to the error image if the load fails.
        Glide.with(helper.itemView).load(item.getCoverPhoto()).thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto()))).error(R.mipmap.thumb_load_error).into((ImageView) helper.getView(R.id.thumb));
    }
}
