/*
 * Renders payment records as item_payment_search rows, with the pay time going to the date view
 * and the total to the amount view. The binding matches NowAnnuityAdapter's apart from the record
 * type, so a change to that shared layout affects both.
 */
package com.garroren.view.assist.endowmentInsurance.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelYLNowPayment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class NowPaymentAdapter extends BaseQuickAdapter<ModelYLNowPayment, BaseViewHolder> {

    public NowPaymentAdapter() {
        super(R.layout.item_payment_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelYLNowPayment payment) {
        getData().indexOf(payment);

        helper.setText(R.id.date, payment.getPayTime());
        helper.setText(R.id.amount, payment.getTotal());
    }
}
