/*
 * Shows the current year's pension payments. One request in initData returns the rows: the first
 * row supplies the holder's name and ID-card number, shown masked in the header, and all rows fill
 * the list. The views are bound from the layout by NowPaymentActivity_ViewBinding, the title comes
 * from the intent, and an empty result shows a toast and the adapter's empty view instead.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.net.ResultObserver;
import com.garroren.util.DataMaskUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelYLNowPayment;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.assist.endowmentInsurance.adapter.NowPaymentAdapter;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 本年缴费查询
 */
public class NowPaymentActivity extends BaseActivity {

    @BindView(R.id.real_name)
    TextView real_name;//姓名
    @BindView(R.id.id_card)
    TextView id_card;//身份证号
    @BindView(R.id.list)
    RecyclerView mList;

    /**
     * parseIntent overwrites this default with the extra, which is null when the caller passed
     * none.
     */
    private String title = "";
    protected NowPaymentAdapter adapter;
    /**
     * Kept across loads: each successful load clears it and refills it before giving it to the
     * adapter.
     */
    protected List<ModelYLNowPayment> paymentList = new ArrayList<>();
    protected EmptyViewHelper emptyViewHelper;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, NowPaymentActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();

        // Created once here; showEmptyView takes its empty view from it.
        emptyViewHelper = new EmptyViewHelper(this);
        adapter = new NowPaymentAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_annuity;
    }

    @Override
    public void initData() {
        CadreApiRepository.getInstance()
                .getYLNowPayments()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelYLNowPayment>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelYLNowPayment> data) {
                        // Loading is turned off first so it stops whatever the outcome.
                        showLoading(false);
                        if (code == 1) {
                            // Null and an empty list both count as no data: a toast and the empty
                            // view, with the header left unfilled.
                            if (StringUtils.isEmpty(data)) {
                                showToast("获取信息失败");
                                showEmptyView();
                                return;
                            }
                            // Name and ID card are read from the first row only and masked before
                            // display.
                            real_name.setText(DataMaskUtils.maskName(data.get(0).getName()));
                            id_card.setText(DataMaskUtils.maskIdCard(data.get(0).getIdCard()));
                            paymentList.clear();
                            paymentList.addAll(data);
                            adapter.replaceData(paymentList);
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    private void showEmptyView() {
        // The null check covers a call made before initView has created the adapter.
        if (adapter != null) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }
}
