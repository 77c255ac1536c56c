/*
 * Binds each DictionaryInfo to an item_bottom_list row by putting its value into the row's title
 * view, for use as a bottom popup's list.
 */
package com.garroren.component.popup;

import androidx.annotation.NonNull;

import com.garroren.model.staff.DictionaryInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class BottomListAdapter extends BaseQuickAdapter<DictionaryInfo, BaseViewHolder> {

    public BottomListAdapter() {
        super(R.layout.item_bottom_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictionaryInfo item) {
        helper.setText(butterknife.R.id.title, item.getValue());
    }
}
