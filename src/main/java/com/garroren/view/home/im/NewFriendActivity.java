/*
 * Shows pending friend requests fetched through the IM SDK's friendship manager in a
 * pull-to-refresh list. initView wires the refresh layout, toolbar and adapter. initData and each
 * pull-to-refresh call loadPendencies, which replaces both pendencies and the adapter's data when
 * the call succeeds. Tapping a row opens the requester's profile, and tapping its agree button
 * accepts the request and relabels that button. Both click handlers read pendencies by adapter
 * position, so it and the adapter must hold the same rows in the same order.
 */
package com.garroren.view.home.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.AddressBookActivity;
import com.garroren.view.home.im.adapter.NewFriendListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class NewFriendActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The list the click handlers read. A successful load refills it in place, then hands it to
     * adapter.replaceData.
     */
    protected List<TIMFriendPendencyItem> pendencies = new ArrayList<>();

    @BindView(R.id.list)
    RecyclerView mList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    protected NewFriendListAdapter adapter;
    protected EmptyViewHelper emptyViewHelper;


    @Override
    public void parseIntent(Intent intent) {

    }
    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("新联系人");
        showBackButton();
        initStatusBar();

        // Created before any load so that updateEmptyView can use it once data arrives.
        emptyViewHelper = new EmptyViewHelper(this);

        // Turns off one of the layout's features; the refresh listener's onRefresh callback below is the
        // one that reloads.
        mRefreshLayout.setEnableLoadMore(false);
        // onLoadMore is left empty because load-more is turned off just above.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPendencies();
            }
        });

        setToolbarMenu(R.menu.menu_im_add_friend, item -> {
            if (item.getItemId() == R.id.action_add_user) {
                openAddressBook();
            }
            return true;
        });

        adapter = new NewFriendListAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_new_friend;
    }

    @Override
    public void initData() {

        loadPendencies();
    }

    protected void loadPendencies() {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        // Only the first page is fetched. A seq and timestamp of 0 start from the beginning and
        // return at most 10 items, and no later page is requested.
        request.setTimPendencyGetType(1);
        request.setSeq(0);
        request.setTimestamp(0);
        request.setNumPerPage(10);
        TIMFriendshipManager.getInstance().getPendencyList(request, new TIMValueCallBack<TIMFriendPendencyResponse>() {
            @Override
            public void onError(int code, String desc) {
                Timber.e("getPendencyList err code = " + code + ", desc = " + desc);
                ToastUtils.showToast("Error code = " + code + ", desc = " + desc);
                // The refresh indicator is stopped on error as well as on success, so a failed
                // pull does not leave it spinning.
                finishRefresh(mRefreshLayout);
            }

            @Override
            public void onSuccess(TIMFriendPendencyResponse result) {
                Timber.i("getPendencyList success result = " + result.toString());
                finishRefresh(mRefreshLayout);
                // Refilling the same list object keeps pendencies, which the click handlers read,
                // in step with the adapter.
                pendencies.clear();
                pendencies.addAll(result.getItems());
                adapter.replaceData(pendencies);
                // Set after every successful load. BaseQuickAdapter shows the empty view only
                // while it has no items.
                updateEmptyView();
            }
        });
    }

    /**
     * Sends response type 1 for the item's identifier. On success only the button's text changes;
     * the list is not reloaded, so the row stays until the next refresh.
     */
    private void acceptRequest(final Button button, TIMFriendPendencyItem item) {
        TIMFriendResponse response = new TIMFriendResponse();
        response.setIdentifier(item.getIdentifier());
        response.setResponseType(1);
        TIMFriendshipManager.getInstance().doResponse(response, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                Timber.e("deleteFriends err code = " + code + ", desc = " + desc);
                ToastUtils.showToast("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                Timber.i("deleteFriends success");
                button.setText(R.string.request_accepted);
            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The null check covers only a null entry. The position must still fall inside pendencies.
        TIMFriendPendencyItem data = pendencies.get(position);
        if (data == null) {
            return;
        }
        FriendProfileActivity.start(this, data);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        TIMFriendPendencyItem data = pendencies.get(position);
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.agree:
                // Only items whose getType() is 1 trigger the accept call. The clicked view is
                // cast to Button, so the agree view in the item layout must be a Button.
                if (data.getType() == 1) {
                    Button button = (Button) view;
                    acceptRequest(button, data);
                }
                break;
        }
    }

    private void updateEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    private void openAddressBook() {
        AddressBookActivity.start(this);
    }
}
