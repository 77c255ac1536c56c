/*
 * Shows a refreshable list of help entries and opens the tapped one in a web view. loadData
 * fetches the list through CadreApiRepository. On result code 1 it replaces helpInfos and the
 * adapter rows; on any other code it logs the message and shows it in a toast. A tap builds a
 * detail URL from the entry id and passes it, with the entry title, to WebViewActivity.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.config.ApiConstants;
import com.garroren.model.entity.ModelHelpInfo;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.adapter.HelpInfoAdapter;
import com.garroren.view.webview.WebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class HelpCenterActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.callManage)
    Button mCallManage;
    protected HelpInfoAdapter adapter;
    protected EmptyViewHelper stateHelper;
    /**
     * Holds the last loaded entries; onItemClick indexes it by row position, so it must match what
     * the adapter shows.
     */
    protected List<ModelHelpInfo> helpInfos = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets the helper's empty view after each successful load, so an empty result shows the empty
     * state; it relies on initView having created stateHelper.
     */
    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(stateHelper.getEmptyView());
        }
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        initToolbar();
        setTitle("帮助");
        showBackButton();
        stateHelper = new EmptyViewHelper(this);
        // Load-more is off: the whole list comes from one request, and only pull-to-refresh
        // reloads it.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 加载数据
                loadData();
            }
        });
        adapter = new HelpInfoAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initData() {

        // This is the only automatic load; later reloads come from the refresh layout's onRefresh
        // callback.
        loadData();
    }

    protected void loadData() {

        // The argument 0 is passed unchanged on every load, so a refresh requests the same set
        // again.
        CadreApiRepository.getInstance().getHelpInfoList(0)
                .compose(this.bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelHelpInfo>>() {
                    // The refresh and loading indicators stop in both cases. Code 1 is the success
                    // path: helpInfos is cleared and refilled before replaceData, so positions
                    // match the new rows. Other codes keep the old list and only log the message
                    // and show it in a toast.
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelHelpInfo> data) {

                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            helpInfos.clear();
                            helpInfos.addAll(data);
                            adapter.replaceData(helpInfos);
                            updateEmptyView();
                        } else {
                            Timber.e(message);
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A null entry is skipped. Otherwise its id fills the detail URL template together with
        // the number 18, and its title becomes the web view screen's title.
        ModelHelpInfo helpInfo = helpInfos.get(position);
        if (helpInfo != null) {
            String id = helpInfo.getId();
            String webUrl = String.format(ApiConstants.detailUrl, id, 18);
            WebViewActivity.start(this, helpInfo.getTitle(), webUrl);
        }
    }

    @OnClick(R.id.callManage)
    public void onViewClicked() {
    }
}
