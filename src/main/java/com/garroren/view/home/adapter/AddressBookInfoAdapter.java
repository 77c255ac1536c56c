/*
 * Fills one row of an address book list with a cadre's real name, duty name and avatar. The avatar
 * loads through Glide with a smaller thumbnail request shown first, and the default avatar covers
 * both loading and failure.
 */
package com.garroren.view.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.model.entity.ModelCadre;
import com.garroren.util.ImageUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class AddressBookInfoAdapter extends BaseQuickAdapter<ModelCadre, BaseViewHolder> {
    public AddressBookInfoAdapter() {
        super(R.layout.item_address_book);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelCadre item) {
        helper.setText(R.id.title, item.getRealName());
        helper.setText(R.id.position, item.getDutiesName());
        // The thumbnail request uses the URL that ImageUrlUtils.getThumbUrl derives from the head
        // image, and it shows until the full image arrives.
        RequestBuilder requestBuilder = Glide.with(helper.itemView)
                .load(item.getHeadImg())
                .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getHeadImg())));
        ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(R.mipmap.icon_default_avatar)).error(R.mipmap.icon_default_avatar)).into((ImageView) helper.getView(R.id.avatar));
    }
}
