/*
 * Lists book units in item_book_unit rows and sets only the title view from each unit's title. The
 * constructor passes no list, so the data arrives later through the base adapter.
 */
package com.garroren.view.fun.adapter;

import com.garroren.model.entity.ModelBookUnit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class BookUnitAdapter extends BaseQuickAdapter<ModelBookUnit, BaseViewHolder> {

	public BookUnitAdapter() {
        super(R.layout.item_book_unit);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ModelBookUnit data) {		
		baseViewHolder.setText(R.id.title, data.getTitle());
    }

}
