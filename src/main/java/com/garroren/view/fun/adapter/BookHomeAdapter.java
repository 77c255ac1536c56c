/*
 * Renders a sectioned book list: header rows use head_list_layout and show the section title, and
 * content rows use item_home_book with the cover image and name of the wrapped book.
 */
package com.garroren.view.fun.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.model.entity.ModelBook;
import com.garroren.model.entity.ModelSection;
import com.garroren.util.ImageUrlUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

public class BookHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelBook>, BaseViewHolder> {

	public BookHomeAdapter(List<ModelSection<ModelBook>> data) {
        super(R.layout.item_home_book, R.layout.head_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ModelSection<ModelBook> data) {
 		// Content sections hold their book in t, while header sections carry only the header text,
 		// so this method reads the book from t before binding it.
 		ModelBook book = data.t;
		Glide.with(baseViewHolder.itemView)
				.load(book.getCoverPhoto())
				.thumbnail(Glide.with(baseViewHolder.itemView)
						.load(ImageUrlUtils.getThumbUrl(book.getCoverPhoto())))
				.error(R.mipmap.thumb_load_error)
				.into((ImageView) baseViewHolder.getView(R.id.small_thumb));

		baseViewHolder.setText(R.id.title, book.getName());
    }

	@Override
	protected void convertHead(BaseViewHolder helper, ModelSection<ModelBook> item) {
		// The header string shown here is the one the list fragment set when it built the section,
		// which is the theme's type name.
		helper.setText(R.id.titleText, item.header);
	}

}
