/*
 * Renders a sectioned drama list: header rows use head_list_layout and show the section title, and
 * content rows use item_home_drama with the cover image and name of the wrapped drama.
 */
package com.garroren.view.fun.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.model.entity.ModelDrama;
import com.garroren.model.entity.ModelSection;
import com.garroren.util.ImageUrlUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

public class DaramHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelDrama>, BaseViewHolder> {

	public DaramHomeAdapter(List<ModelSection<ModelDrama>> data) {
        super(R.layout.item_home_drama, R.layout.head_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ModelSection<ModelDrama> data) {
		// Content sections hold their drama in t, while header sections carry only the header
		// text, so this method reads the drama from t before binding it.
		ModelDrama drama = data.t;
		Glide.with(baseViewHolder.itemView)
				.load(drama.getCoverPhoto())
				.thumbnail(Glide.with(baseViewHolder.itemView)
						.load(ImageUrlUtils.getThumbUrl(drama.getCoverPhoto())))
				.error(R.mipmap.thumb_load_error)
				.into((ImageView) baseViewHolder.getView(R.id.small_thumb));

		baseViewHolder.setText(R.id.title, drama.getName());
    }

	@Override
	protected void convertHead(BaseViewHolder helper, ModelSection<ModelDrama> item) {
		// The header string shown here is the one the list fragment set when it built the section,
		// which is the theme's type name.
		helper.setText(R.id.titleText, item.header);
	}

}
