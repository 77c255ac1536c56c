/*
 * Acts as the menu screen for pension-insurance queries. parseIntent reads the name and
 * desensitized ID number from the TUser singleton's current user rather than from the intent, and
 * initView shows them in masked form in the header. Each of the seven menu rows starts one query
 * screen with a fixed title. The past-payment and transfer screens also receive the name and ID
 * value read here, while the other screens get only a title.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garroren.util.DataMaskUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

/***
 * 养老保险
 */

public class EndowmentInsuranceActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.ll_base_info)
    LinearLayout ll_base_info;//基本信息
    @BindView(R.id.ll_account_info)
    LinearLayout ll_account_info;//账户信息
    @BindView(R.id.ll_payment_search)
    LinearLayout ll_payment_search;//待遇发放查询
    @BindView(R.id.ll_now_annuity)
    LinearLayout ll_now_annuity;//本年年金查询
    @BindView(R.id.ll_now_payment)
    LinearLayout ll_now_payment;//本年缴费查询
    @BindView(R.id.ll_old_payment)
    LinearLayout ll_old_payment;//历年缴费查询
    @BindView(R.id.ll_transferred_info)
    LinearLayout ll_transferred_info;//调待信息查询

    /**
     * Read from TUser in parseIntent. It must be non-null there, or the getter calls on the next
     * lines fail.
     */
    private ModelUserInfo user;
    /**
     * Holds the ID number exactly as getIdCardDesensitize returns it, which may be null or empty.
     */
    private String idCardMasked = "";
    private String realName = "";
    private String title = "";

    /**
     * Only the title goes into the intent. The user data is read from TUser when the screen parses
     * its intent.
     */
    public static void startEndowmentInsurance(Context context, String user1, String user2, String title) {
        Intent intent = new Intent(context, EndowmentInsuranceActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // initView uses realName, idCardMasked and title, so parseIntent has to run before it.
        user = TUser.getInstance().getUser();
        idCardMasked = user.getIdCardDesensitize();
        realName = user.getRealName();
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();
        tv_name.setText(DataMaskUtils.maskName(realName));
        // maskIdCard is applied only when the stored value is non-null and non-empty. Otherwise
        // the header shows an empty string.
        tv_id_card.setText(idCardMasked != null && !TextUtils.isEmpty(idCardMasked) ? DataMaskUtils.maskIdCard(idCardMasked) : "");
        // Each listener passes this activity as the Context, so the chosen query screen opens on
        // top of this menu.
        ll_base_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseInfoActivity.startBaseInfo(EndowmentInsuranceActivity.this, "基本信息查询");
            }
        });
        ll_account_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountInfoActivity.startAccountInfo(EndowmentInsuranceActivity.this, "账户信息查询");
            }
        });
        ll_payment_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentSearchActivity.start(EndowmentInsuranceActivity.this, "待遇发放查询");
            }
        });
        ll_now_annuity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NowAnnuityActivity.startNowAnnuity(EndowmentInsuranceActivity.this, "本年年金查询");
            }
        });
        ll_now_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NowPaymentActivity.start(EndowmentInsuranceActivity.this, "本年缴费查询");
            }
        });
        ll_old_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two screens get realName without DataMaskUtils applied and the ID value as
                // stored, not the masked header text.
                OldPaymentActivity.start(EndowmentInsuranceActivity.this, "历年缴费查询", realName, idCardMasked);
            }
        });
        ll_transferred_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferredInfoActivity.start(EndowmentInsuranceActivity.this, "调待信息查询", realName, idCardMasked);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_endowment_insurance;
    }

    @Override
    public void initData() {
        requestData();
    }

    protected void requestData() {

    }

}
