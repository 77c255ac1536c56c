/*
 * Shows a pull-to-refresh list of comments fetched page by page from CadreApiRepository and lets
 * the user reply to one of them. initView loads page 1, pull-to-refresh reloads from page 1, and
 * load-more advances pageIndex. Every response is merged into the shared comments list, which is
 * then pushed to commentAdapter. Tapping a row's reply button records replyCommentId, shows the
 * replayBgLayout overlay and opens the keyboard. The commit button posts the text against that id,
 * reloads page 1 on success and resets the reply state whatever the outcome, while tapping the
 * overlay cancels the reply.
 */
package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.KeyboardUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.model.entity.ModelComment2;
import com.garroren.model.resp.RespList;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.adapter.WorksCommentAdapter;
import com.garroren.view.subject.WoksDetailAvtivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class WorksCommentFragemnt extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    VRecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.commentText)
    EditText commentText;
    @BindView(R.id.adviceLayout)
    LinearLayout adviceLayout;
    @BindView(R.id.replayBgLayout)
    RelativeLayout replayBgLayout;

    /**
     * Created in initData before commentAdapter, so the null check on the adapter in
     * updateEmptyView also guarantees this is set.
     */
    protected EmptyViewHelper emptyViewFactory;
    protected WorksCommentAdapter commentAdapter;
    /**
     * Backing rows for the adapter; the click handlers use adapter positions to index straight
     * into this list, so it must hold the rows last given to replaceData.
     */
    protected List<ModelComment2> comments = new ArrayList<>();
    /**
     * 1-based page last requested or confirmed by the server; onLoadMore increments it before
     * fetching and the response handler may roll it back.
     */
    protected int pageIndex = 1;
    protected int pageSize = 12;
    /**
     * Id of the comment being replied to; empty until a reply button is tapped, emptied again by
     * resetReplyState, and sent as-is by the commit button.
     */
    private String replyCommentId = "";


    /**
     * The arguments bundle is empty; nothing in this class reads arguments.
     */
    public static WorksCommentFragemnt newInstance() {
        WorksCommentFragemnt fragmnt = new WorksCommentFragemnt();
        fragmnt.setArguments(new Bundle());
        return fragmnt;
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyViewFactory = new EmptyViewHelper(getActivity());

        // Load-more starts disabled; when it is enabled, onLoadMore increments pageIndex before
        // requesting, e.g. 2 becomes 3 and page 3 is fetched.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadComments(++pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1; the response handler clears comments when the
                // returned page index is 1.
                pageIndex = 1;
                loadComments(pageIndex);
            }
        });

        commentAdapter = new WorksCommentAdapter();
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1, false));
        mList.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_works_list;
    }


    /**
     * Requests one page and merges it into comments. The observer handles every outcome in
     * onFailure, where recode 1 is the success case. The refresh spinner and loading indicator are
     * stopped first on all outcomes, and the empty view is refreshed last.
     */
    protected void loadComments(int page) {
        CadreApiRepository.getInstance()
                .getCommentPage(page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelComment2>>() {
                    @Override
                    public void onFailure(@NonNull int recode, String msg, RespList<ModelComment2> resp) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (recode == 1) {
                            // The server's page index replaces the requested one, so the server's
                            // value decides whether the list is cleared.
                            pageIndex = resp.getPageIndex();
                            if (pageIndex == 1) {
                                comments.clear();
                            }
                            // An empty page past page 1 adds nothing and steps pageIndex back, so
                            // the next load-more asks for the same page again: the server returns
                            // page 3 with no rows, pageIndex becomes 2, and onLoadMore requests 3
                            // once more.
                            if (StringUtils.isEmpty(resp.getData())) {
                                if (pageIndex > 1) {
                                    --pageIndex;
                                } else if (resp.getData() != null) {
                                    comments.addAll(resp.getData());
                                }
                            } else {
                                comments.addAll(resp.getData());
                            }

                            // The whole merged list goes to the adapter, not just the new page.
                            commentAdapter.replaceData(comments);
                        } else {
                            // Undoes onLoadMore's increment only if pageIndex still equals the
                            // failed page, e.g. page 3 fails while pageIndex is 3 so it becomes 2.
                            // If a refresh has since reset pageIndex to 1, it is left alone.
                            if (page > 1 && pageIndex == page) {
                                --pageIndex;
                            }
                            Timber.e(msg);
                        }
                        updateEmptyView();
                    }
                });
    }

    @Override
    public void initView() {
        pageIndex = 1;
        loadComments(pageIndex);

    }

    /**
     * Installs a fresh empty view each time; skipped while the adapter has not been created.
     */
    protected void updateEmptyView() {
        if (commentAdapter != null) {
            commentAdapter.setEmptyView(emptyViewFactory.getEmptyView());
        }
    }

    /**
     * Dispatches taps on a row's child views by view id; position indexes comments, so see that
     * field.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        ModelComment2 comment = comments.get(position);
        switch (id) {
            case R.id.replay:
                //回复
                setReplyComment(comment);
                break;
            // Opens the works detail screen titled "我的作品" only when the comment carries a works
            // id; otherwise a toast says the works id may not be empty.
            case R.id.worksLayout:
                //跳转作品
                if (null != comment && StringUtils.isNotEmpty(comment.getUserWorksId())) {
                    WoksDetailAvtivity.launch(getActivity(), comment.getUserWorksId(), "我的作品");
                } else {
                    ToastUtils.showToast("作品ID不能为空");
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelComment2 comment = comments.get(position);

    }

    @OnClick({R.id.replayBgLayout})
    public void onReplayBgClicked() {
        resetReplyState();
    }

    /**
     * Empty input shows a long toast asking for reply content and sends nothing.
     */
    @OnClick(R.id.commitBtn)
    public void onViewClicked() {
        String content = commentText.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showLongToast("请输入回复内容");
            return;
        }

        KeyboardUtils.hideSoftInput(getActivity());
        showLoading(true);
        // The post carries whatever replyCommentId holds, including the empty string when no row's
        // reply button was tapped first.
        CadreApiRepository.getInstance().postCommentReply(replyCommentId, content).compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onFailure(@NonNull int recode, String msg, Object object) {
                showLoading(false);
                // recode 1 means the reply was accepted; the list reloads from page 1 so the new
                // reply can appear.
                if (recode == 1) {
                    ToastUtils.showLongToast("回复成功");
                    pageIndex = 1;
                    loadComments(pageIndex);
                } else {
                    Timber.e(msg);
                    showToast(msg);
                }
                // Runs after both outcomes, so the typed text is cleared even when posting failed.
                resetReplyState();
            }
        });
    }


    /**
     * Enters reply mode for the given comment: the hint becomes "回复" followed by the commenter's
     * real name, and the keyboard opens on the input. A null comment leaves reply mode like
     * resetReplyState, but keeps the typed text.
     */
    private void setReplyComment(ModelComment2 comment) {
        if (comment != null) {
            replyCommentId = comment.getId();
            replayBgLayout.setVisibility(View.VISIBLE);
            commentText.setHint("回复" + comment.getRealName());
            KeyboardUtils.showSoftInput(commentText);

        } else {
            replayBgLayout.setVisibility(View.GONE);
            replyCommentId = "";
            commentText.setHint("回复");
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    /**
     * Leaves reply mode: the id is emptied, the default hint comes back, the keyboard hides, the
     * text is cleared and the overlay is hidden.
     */
    private void resetReplyState() {
        replyCommentId = "";
        commentText.setHint("回复");
        KeyboardUtils.hideSoftInput(getActivity());
        commentText.getText().clear();
        replayBgLayout.setVisibility(View.GONE);
    }



}
