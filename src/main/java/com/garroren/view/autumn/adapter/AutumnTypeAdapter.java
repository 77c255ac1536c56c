/*
 * Fills each grid cell of the type layout with one periodical type's name. BaseQuickAdapter
 * inflates the layout and calls convert once per item.
 */
package com.garroren.view.autumn.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelPeriodicalType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

/**
 * One grid cell per periodical type, showing its name.
 */
public class AutumnTypeAdapter extends BaseQuickAdapter<ModelPeriodicalType, BaseViewHolder> {

    public AutumnTypeAdapter() {
        super(R.layout.item_autumn_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelPeriodicalType type) {
        helper.setText(R.id.title, type.getName());
    }
}
