/*
 * Lists help entries as numbered titles.
 */
package com.garroren.view.home.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelHelpInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class HelpInfoAdapter extends BaseQuickAdapter<ModelHelpInfo, BaseViewHolder> {
    public HelpInfoAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelHelpInfo item) {
        // The number is the item's index in the adapter data plus one, so the third entry reads
        // "3、" followed by its title.
        helper.setText(R.id.title, getData().indexOf(item) + 1 + "、" + item.getTitle());
    }
}
