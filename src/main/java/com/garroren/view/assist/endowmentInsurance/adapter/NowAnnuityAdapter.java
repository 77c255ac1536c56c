/*
 * Renders annuity records as item_payment_search rows, writing each record's pay time into the
 * date view and its total into the amount view. It uses the same row layout and view IDs as
 * PaymentSearchAdapter and NowPaymentAdapter.
 */
package com.garroren.view.assist.endowmentInsurance.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelYLNowAnnuity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class NowAnnuityAdapter extends BaseQuickAdapter<ModelYLNowAnnuity, BaseViewHolder> {

    public NowAnnuityAdapter() {
        super(R.layout.item_payment_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelYLNowAnnuity annuity) {
        getData().indexOf(annuity);

        helper.setText(R.id.date, annuity.getPayTime());
        helper.setText(R.id.amount, annuity.getTotal());
    }
}
