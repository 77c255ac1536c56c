/*
 * Lets the user search people in their own company and send an instant-messaging friend request to
 * one of them. loadData sends the search box text and the current user's company id, and runs on
 * resume, on pull-to-refresh and on a search tap; a successful reply replaces the cadres list and
 * the adapter rows. onItemClick reads the tapped entry from cadres by position, checks that its IM
 * user id is set and is not the user's own, then calls addFriend2. addFriend2's callback toasts a
 * message chosen by result code and closes the screen.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.EditTextWithDel;
import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.net.ResultObserver;
import com.garroren.repository.UserRepository;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelCadre;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.adapter.AddressBookInfoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class AddressBookActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.searchText)
    EditTextWithDel searchText;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    protected AddressBookInfoAdapter adapter;
    protected EmptyViewHelper stateHelper;
    /**
     * Holds the latest search results; it is cleared and refilled on each successful load and is
     * indexed by row position in onItemClick.
     */
    protected List<ModelCadre> cadres = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AddressBookActivity.class);
        context.startActivity(intent);
    }

    /**
     * Installs the helper's empty view on the adapter after data arrives, so a search with no hits
     * shows the empty state; stateHelper must already exist, which initView ensures.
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
        setTitle("添加好友");
        showBackButton();
        stateHelper = new EmptyViewHelper(this);
        // searchCadres takes no page argument, so each search loads its whole result in one call
        // and load-more stays off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            // Only the onRefresh callback reloads the search; the onLoadMore callback does nothing.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 加载数据
                loadData();
            }
        });
        adapter = new AddressBookInfoAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void initData() {

    }

    /**
     * Sends a friend request to the given IM user id with an empty greeting and the source
     * "android". On success the result code picks the toast and the screen closes; on error only a
     * long toast with the code and description is shown and the screen stays open.
     */
    public void addFriend2(String id) {
        TIMFriendRequest request = new TIMFriendRequest(id);
        request.setAddWording("");
        request.setAddSource("android");
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onSuccess(TIMFriendResult result) {
                Timber.i("addFriend success result = " + result.toString());
                String toastMsg;
                // Known result codes map to fixed messages shown in a short toast; for example
                // 30539 yields the waiting-for-approval message.
                switch (result.getResultCode()) {
                    case 0:
                        toastMsg = "添加成功";
                        break;
                    case 30001:
                        // Code 30001 covers two cases: if the result info names an existing
                        // friend, the already-friends message is shown; otherwise the own-limit
                        // message, also used for 30010, is shown.
                        if (TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            toastMsg = "对方已是您的好友";
                        } else {
                            toastMsg = "您的好友数已达系统上限";
                        }
                        break;
                    case 30010:
                        toastMsg = "您的好友数已达系统上限";
                        break;
                    case 30014:
                        toastMsg = "对方的好友数已达系统上限";
                        break;
                    case 30515:
                        toastMsg = "被加好友在自己的黑名单中";
                        break;
                    case 30516:
                        toastMsg = "对方已禁止加好友";
                        break;
                    case 30525:
                        toastMsg = "您已被被对方设置为黑名单";
                        break;
                    case 30539:
                        toastMsg = "等待好友审核同意";
                        break;
                    // Unknown codes show the raw code and info in a long toast and return early,
                    // so the short toast below is not shown as well; for example code 123 with
                    // info "x" shows "123 x".
                    default:
                        toastMsg = result.getResultCode() + " " + result.getResultInfo();
                        ToastUtil.toastLongMessage(toastMsg);
                        finish();
                        return;
                }
                ToastUtil.toastShortMessage(toastMsg);
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                Timber.e("addFriend err code = " + code + ", desc = " + desc);
                ToastUtils.showLongToast("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Reads the search box on each call, so an empty box sends an empty key. bindToLifecycle ties
     * the request to the activity lifecycle, so a reply does not outlive the screen.
     */
    protected void loadData() {

        String key = searchText.getText().toString();
        UserRepository.getInstance().searchCadres(TUser.getInstance().getUser().getCompanyId(), key)
                .compose(this.bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelCadre>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, List<ModelCadre> data) {

                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            cadres.clear();
                            cadres.addAll(data);
                            adapter.replaceData(cadres);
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
        // position indexes cadres directly; this matches the rows because replaceData was last
        // given this same list.
        ModelCadre cadre = cadres.get(position);
        if (cadre != null) {
            String userId = cadre.getUserId();
            if (StringUtils.isEmpty(userId)) {
                ToastUtil.toastShortMessage("用户未注册IM账号");
                return;
            }
            // Comparing with the logged-in user's id stops a request to oneself; in that case the
            // screen only shows a toast.
            if (!userId.equals(TUser.getInstance().getUid())) {
                addFriend2(cadre.getUserId());
            } else {
                ToastUtil.toastShortMessage("不能添加自己");
            }
        }
    }

    /**
     * Reloading on every resume refreshes results when the user comes back from another screen,
     * and also does the first load, since initData does nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * The search button runs the query again with whatever text is in the box now.
     */
    @OnClick(R.id.searchView)
    public void onViewClicked() {

        loadData();
    }
}
