/*
 * Lists this year's annuity records and opens a detail screen for a tapped row. initView builds
 * the RecyclerView, its adapter and the click listener, and initData sends the request. The
 * callback fills the header with the masked name and ID number of the first record, then copies
 * every record into annuityList and the adapter. onItemClick looks up the tapped record in
 * annuityList by position and forwards it, with its pay time as the title, to
 * NowAnnuityDetailsActivity.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.garroren.model.entity.ModelYLNowAnnuity;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.assist.endowmentInsurance.adapter.NowAnnuityAdapter;
import com.garroren.view.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 本年年金查询
 */

public class NowAnnuityActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.real_name)
    TextView real_name;//姓名
    @BindView(R.id.id_card)
    TextView id_card;//身份证号
    @BindView(R.id.list)
    RecyclerView mList;

    // 标题
    private String title = "";

    protected NowAnnuityAdapter adapter;

    /**
     * Used by onItemClick for lookups. Its order matches the list given to the adapter, so a
     * tapped position maps to the same record.
     */
    protected List<ModelYLNowAnnuity> annuityList = new ArrayList<>();
    protected EmptyViewHelper emptyViewHelper;

    public static void startNowAnnuity(Context context, String title) {
        Intent intent = new Intent(context, NowAnnuityActivity.class);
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

        emptyViewHelper = new EmptyViewHelper(this);

        adapter = new NowAnnuityAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
        // The activity itself is the listener, so taps are dispatched to onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_annuity;
    }

    @Override
    public void initData() {
        requestNowAnnuity();
    }

    protected void requestNowAnnuity() {
        CadreApiRepository.getInstance()
                .getYLNowAnnuities()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelYLNowAnnuity>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelYLNowAnnuity> data) {
                        showLoading(false);
                        // Code 1 is the data path. Other codes only show the message in a toast
                        // and leave the previous rows and header unchanged.
                        if (code == 1) {
                            if (StringUtils.isEmpty(data)) {
                                showToast("获取信息失败");
                                showEmptyView();
                                return;
                            }
                            // The header uses record 0 only. With three records, the name and ID
                            // number shown both come from the first, whatever the other two
                            // contain. The empty check above guarantees that index 0 exists.
                            real_name.setText(DataMaskUtils.maskName(data.get(0).getName()));
                            id_card.setText(DataMaskUtils.maskIdCard(data.get(0).getIdCard())); //设置数据

                            // Cleared first, so a repeated request replaces the rows instead of
                            // appending to them.
                            annuityList.clear();
                            annuityList.addAll(data);
                            adapter.replaceData(annuityList);
                            showEmptyView();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    private void showEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into annuityList. A null entry there opens
        // nothing.
        ModelYLNowAnnuity modelYLNowAnnuity = annuityList.get(position);
        if (modelYLNowAnnuity != null) {
            // The record's pay time becomes the detail screen's title, and the whole record
            // travels in the intent as the info extra.
            NowAnnuityDetailsActivity.startNowAnnuityDetails(this, modelYLNowAnnuity.getPayTime(), modelYLNowAnnuity);
        }
    }
}
