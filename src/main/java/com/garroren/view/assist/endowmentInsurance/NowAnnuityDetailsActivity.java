/*
 * Shows one annuity record handed over by the caller, without any network request.
 * startNowAnnuityDetails puts a title and the record into the intent, and parseIntent reads both
 * back. initView then copies seven values from the record into the matching text views, exactly as
 * stored.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.garroren.model.entity.ModelYLNowAnnuity;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

/**
 * 本年年金查询详情
 */

public class NowAnnuityDetailsActivity extends BaseActivity {

    @BindView(R.id.payment_date)
    TextView payment_date;//缴费日期
    @BindView(R.id.payment_type)
    TextView payment_type;//缴费类别
    @BindView(R.id.company_payment_proportion)
    TextView company_payment_proportion;//单位缴费比例
    @BindView(R.id.personal_payment_proportion)
    TextView personal_payment_proportion;//个人缴费比例
    @BindView(R.id.company_payment_amount)
    TextView company_payment_amount;//单位缴费金额
    @BindView(R.id.personal_payment_amount)
    TextView personal_payment_amount;//个人缴费金额
    @BindView(R.id.arrival_date)
    TextView arrival_date;//到账日期

    // 标题
    private String title = "";
    /**
     * Comes only from the info extra. initView dereferences it, so the screen must be opened with
     * that extra set, as startNowAnnuityDetails does.
     */
    private ModelYLNowAnnuity annuity;

    public static void startNowAnnuityDetails(Context context, String title, ModelYLNowAnnuity info) {
        Intent intent = new Intent(context, NowAnnuityDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        title = intent.getStringExtra("title");
        // The cast requires the extra to be a ModelYLNowAnnuity. getSerializableExtra returns null
        // when the key is absent.
        annuity = (ModelYLNowAnnuity) intent.getSerializableExtra("info");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();

        // Each value is shown as stored in the record, without masking or formatting.
        payment_date.setText(annuity.getPayTime());//缴费日期
        payment_type.setText(annuity.getPayableType());//缴费类别
        company_payment_proportion.setText(annuity.getCompanyPercent());//单位缴费比例
        personal_payment_proportion.setText(annuity.getPersonalPercent());//个人缴费比例
        company_payment_amount.setText(annuity.getCompanyAmount());//单位缴费金额
        personal_payment_amount.setText(annuity.getPersonalAmount());//个人缴费金额
        arrival_date.setText(annuity.getArrivalDate());//到账日期
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_annuity_details;
    }

    @Override
    public void initData() {

    }
}
