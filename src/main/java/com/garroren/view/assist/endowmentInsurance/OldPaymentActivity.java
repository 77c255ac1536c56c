/*
 * Shows the pension payments of past years. The request supplies only the list; the header's name
 * and ID-card number are kept from the starting intent and written only once a load succeeds with
 * rows. A successful load replaces the list, an empty result gives a toast and the empty view, and
 * any other code shows the server's message.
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
import com.garroren.model.entity.ModelYLOldPayment;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.assist.endowmentInsurance.adapter.OldPaymentAdapter;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 历年缴费查询; the rows carry no name or ID card, so both come in the intent and are masked here.
 */
public class OldPaymentActivity extends BaseActivity {

    @BindView(R.id.real_name)
    TextView real_name;//姓名
    @BindView(R.id.id_card)
    TextView id_card;//身份证号
    @BindView(R.id.list)
    RecyclerView mList;

    private String title = "";
    private String name = "";
    /**
     * Raw values from the intent; they are masked only when written to the header.
     */
    private String idCardNo = "";
    protected OldPaymentAdapter adapter;
    protected List<ModelYLOldPayment> paymentList = new ArrayList<>();
    protected EmptyViewHelper emptyViewHelper;

    /**
     * The keys "title", "name" and "idCard" must match those read in parseIntent.
     */
    public static void start(Context context, String title, String name, String idCardNo) {
        Intent intent = new Intent(context, OldPaymentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("name", name);
        intent.putExtra("idCard", idCardNo);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Any extra the caller did not pass comes back null and replaces the empty-string default.
        title = intent.getStringExtra("title");
        name = intent.getStringExtra("name");
        idCardNo = intent.getStringExtra("idCard");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();

        emptyViewHelper = new EmptyViewHelper(this);
        adapter = new OldPaymentAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transferred_info;
    }

    @Override
    public void initData() {
        CadreApiRepository.getInstance()
                .getYLOldPayments()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelYLOldPayment>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelYLOldPayment> data) {
                        // Loading is turned off first so it stops whatever the outcome.
                        showLoading(false);
                        if (code == 1) {
                            // An empty result leaves the header blank even though the name and ID
                            // card are already known.
                            if (StringUtils.isEmpty(data)) {
                                showToast("获取信息失败");
                                showEmptyView();
                                return;
                            }
                            // The header is written only here, on a non-empty success, from the
                            // intent values rather than from the rows.
                            real_name.setText(DataMaskUtils.maskName(name));
                            id_card.setText(DataMaskUtils.maskIdCard(idCardNo));
                            // The held list is cleared before refilling so a repeated load does
                            // not duplicate rows.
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
