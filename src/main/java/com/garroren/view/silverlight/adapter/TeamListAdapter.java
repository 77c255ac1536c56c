/*
 * Shows each ModelTeam's title in an item_team_list row; binding sets only that one text.
 */
package com.garroren.view.silverlight.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelTeam;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class TeamListAdapter extends BaseQuickAdapter<ModelTeam, BaseViewHolder> {
    public TeamListAdapter() {
        super(R.layout.item_team_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelTeam data) {
        helper.setText(R.id.title, data.getTitle());
    }
}
