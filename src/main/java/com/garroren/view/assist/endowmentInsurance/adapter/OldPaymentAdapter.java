/*
 * Renders yearly payment records in item_old_payment rows, one record per row as supplied by
 * BaseQuickAdapter. convert maps the pay year to the date view and the amount to payment_amount.
 * It maps the getPayMonth value to payment_month_num and the year's pay base to payment_base.
 */
package com.garroren.view.assist.endowmentInsurance.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelYLOldPayment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class OldPaymentAdapter  extends BaseQuickAdapter<ModelYLOldPayment, BaseViewHolder> {

    public OldPaymentAdapter() {
        super(R.layout.item_old_payment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelYLOldPayment payment) {
        getData().indexOf(payment);

        helper.setText(R.id.date, payment.getPayYear());
        helper.setText(R.id.payment_amount, payment.getAmount());
        helper.setText(R.id.payment_month_num, payment.getPayMonth());
        helper.setText(R.id.payment_base, payment.getThatYearPayBase());
    }
}
