/*
 * Supplies the rows of TransferredInfoActivity's list, one ModelTransferredInfo per
 * item_tranferred_info row. convert writes the year from getCallWaitYear into the date view,
 * followed by five amounts: total adjustment, basic pension increase, quota addition, pay-year
 * increase and tilt adjustment. Each amount has its own text view, and the last three go to dezfe,
 * jfnxze and qxtze.
 */
package com.garroren.view.assist.endowmentInsurance.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelTransferredInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class TransferredInfoAdapter extends BaseQuickAdapter<ModelTransferredInfo, BaseViewHolder> {

    public TransferredInfoAdapter() {
        super(R.layout.item_tranferred_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelTransferredInfo info) {
        getData().indexOf(info);

        helper.setText(R.id.date, info.getCallWaitYear());
        helper.setText(R.id.total_amount, info.getAdjustmentAmount());
        helper.setText(R.id.base_add_num, info.getBasicPensionIncrAmount());
        helper.setText(R.id.dezfe, info.getQuotaAdditionalAmount());
        helper.setText(R.id.jfnxze, info.getPayYearIncrAmount());
        helper.setText(R.id.qxtze, info.getTiltAdjustmentAmount());
    }
}
