/*
 * Binds each party-member entity into one item_department_user row, filling the name, mobile
 * number and duties-name views. DepartmentUserListAdapter uses it as the horizontal inner list of
 * its single row.
 */
package com.garroren.view.silvergoose.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelPartyMembers;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class AdapterDepartmentUserAdapter extends BaseQuickAdapter<ModelPartyMembers, BaseViewHolder> {

    public AdapterDepartmentUserAdapter() {
        super(R.layout.item_department_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelPartyMembers item) {
        helper.setText(R.id.name, item.getRealName());
        helper.setText(R.id.phone, item.getMobile());
        helper.setText(butterknife.R.id.title, item.getDutiesName());
    }
}
