/*
 * Shows picked media files as item_pulish_works tiles. An entry with id -1 acts as the add tile.
 * Every other entry shows its image, plus a delete icon when setShowDelete has turned it on.
 */
package com.garroren.view.subject.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelMediaFile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class PhotosAdapter extends BaseQuickAdapter<ModelMediaFile, BaseViewHolder> {

    private boolean showDelete = false;

    public PhotosAdapter() {
        super(R.layout.item_pulish_works);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelMediaFile item) {
        // id 为 -1 表示添加按钮
        if (item.getId() == -1L) {
            helper.setImageResource(R.id.thumb, R.mipmap.icon_add);
            helper.setGone(R.id.deleteView, false);
        } else {
            Glide.with(helper.itemView).load(item.getPath()).thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getPath()))).error(R.mipmap.thumb_load_error).centerCrop().into((ImageView) helper.getView(R.id.thumb));
            // Real items show the delete icon only while showDelete is true.
            helper.setGone(R.id.deleteView, showDelete);
        }
        // The delete click is registered on every tile, but the add tile's delete icon is hidden,
        // so only real items can fire it.
        helper.addOnClickListener(R.id.deleteView);
    }

    /**
     * 是否显示删除按钮
     */
    public void setShowDelete(boolean isShow) {
        // No refresh is triggered here, so rows bound earlier keep their icon state until the
        // adapter binds them again.
        this.showDelete = isShow;
    }
}
