/*
 * Shows pension account records as a vertical list. startAccountInfo puts the screen title into
 * the intent, and parseIntent reads it back. initView sets up the toolbar, the RecyclerView and
 * its adapter, then initData sends the single network request. A non-empty response is copied into
 * accountInfoList and handed to the adapter. An empty one shows a toast and the placeholder view
 * instead.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelYLAccountInfo;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.assist.endowmentInsurance.adapter.AccountInfoAdapter;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户信息
 */
public class AccountInfoActivity extends BaseActivity {

    /**
     * Assigned by AccountInfoActivity_ViewBinding from the view with id list, and set back to null
     * when that binding is unbound.
     */
    @BindView(R.id.list)
    RecyclerView mList;

    // 标题
    private String title = "";

    protected AccountInfoAdapter adapter;

    /**
     * Kept across responses and cleared before each refill, so a repeated request replaces the
     * rows instead of appending to them.
     */
    protected List<ModelYLAccountInfo> accountInfoList = new ArrayList<>();
    protected EmptyViewHelper emptyViewHelper;

    /**
     * The extra key title must match the key that parseIntent reads.
     */
    public static void startAccountInfo(Context context, String title) {
        Intent intent = new Intent(context, AccountInfoActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // getStringExtra returns null when the caller put no title extra.
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();

        // Must exist before any response arrives, because showEmptyView asks it for the
        // placeholder view.
        emptyViewHelper = new EmptyViewHelper(this);

        adapter = new AccountInfoAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initData() {
        requestAccountInfo();
    }

    /**
     * bindToLifecycle ties the request to this activity's lifecycle, so the result is not pushed
     * into views after the screen is gone.
     */
    protected void requestAccountInfo() {
        CadreApiRepository.getInstance()
                .getYLAccountInfos()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelYLAccountInfo>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelYLAccountInfo> data) {
                        showLoading(false);
                        // Code 1 is handled as the data path. Any other code only shows the
                        // server's message and leaves the current rows as they are.
                        if (code == 1) {
                            // An empty list shows a toast and the placeholder and returns early,
                            // without touching the rows already shown.
                            if (StringUtils.isEmpty(data)) {
                                showToast("获取信息失败");
                                showEmptyView();
                                return;
                            }
                            accountInfoList.clear();
                            accountInfoList.addAll(data);
                            adapter.replaceData(accountInfoList);
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    private void showEmptyView() {
        // Guards against a callback that arrives before initView has created the adapter.
        if (adapter != null) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

}
