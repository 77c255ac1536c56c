/*
 * Binds each account record to one row of item_account_info. convert copies the account type,
 * creation year-month, creation reason, amount, principal and interest into the row's text views.
 * BaseQuickAdapter inflates the layout given to the constructor and calls convert for each shown
 * row, passing that position's record.
 */
package com.garroren.view.assist.endowmentInsurance.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelYLAccountInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class AccountInfoAdapter  extends BaseQuickAdapter<ModelYLAccountInfo, BaseViewHolder> {

    public AccountInfoAdapter() {
        super(R.layout.item_account_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelYLAccountInfo account) {
        getData().indexOf(account);

        helper.setText(R.id.accountType, account.getAccountType());
        helper.setText(R.id.createDate, account.getCreateYearMonth());
        helper.setText(R.id.createCause, account.getAccountCreateReason());
        helper.setText(R.id.accountAmount, account.getAmount());
        helper.setText(R.id.principal, account.getPrincipal());
        helper.setText(R.id.interest, account.getInterest());
    }
}
