/*
 * Renders payment-search results with the shared item_payment_search row, writing the pay time to
 * the date view and the total to the amount view. The adapter's data list sets the row count, and
 * convert runs for each row that is shown.
 */
package com.garroren.view.assist.endowmentInsurance.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelPaymentSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class PaymentSearchAdapter extends BaseQuickAdapter<ModelPaymentSearch, BaseViewHolder> {

    public PaymentSearchAdapter() {
        super(R.layout.item_payment_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelPaymentSearch payment) {
        getData().indexOf(payment);

        helper.setText(R.id.date, payment.getPayTime());
        helper.setText(R.id.amount, payment.getTotal());
    }
}
