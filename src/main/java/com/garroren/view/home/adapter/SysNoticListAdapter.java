/*
 * Shows a system notice's date, title and content in one row.
 */
package com.garroren.view.home.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelSysNotice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class SysNoticListAdapter extends BaseQuickAdapter<ModelSysNotice, BaseViewHolder> {
    public SysNoticListAdapter() {
        super(R.layout.item_system_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSysNotice item) {
        helper.setText(R.id.date,item.getCreatorTime());
        helper.setText(R.id.title,item.getMsgTitle());
        helper.setText(R.id.desc,item.getContent());
    }
}
