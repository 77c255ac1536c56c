/*
 * Shows the detail screen for one work: a header view with the work's media, author and counts
 * sits above a paged list of comments, and a bottom bar holds a like toggle and a comment box.
 * initData calls reloadData, which starts the work-detail request and the page-1 comment request
 * together. Each response updates the shared fields works, comments and pageIndex and refreshes
 * the header. Long-pressing a comment opens a bottom popup with one delete entry when the current
 * user may delete it; choosing it calls the matching delete endpoint and reloads page 1. Pause,
 * resume, destroy and back press are passed on to the header's video player.
 */
package com.garroren.view.subject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.component.popup.SBottomPopupView;
import com.garroren.listener.NineGridListener;
import com.garroren.listener.OnItemClickListener;
import com.garroren.util.DialogUtil;
import com.garroren.util.KeyboardUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelComment;
import com.garroren.model.entity.ModelWorks;
import com.garroren.model.event.MessageEvent;
import com.garroren.model.resp.RespLike;
import com.garroren.model.resp.RespList;
import com.garroren.model.staff.DictionaryInfo;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.news.adapter.NewsCommitAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class WoksDetailAvtivity extends BaseActivity implements BaseQuickAdapter.OnItemChildLongClickListener,NineGridListener, OnItemClickListener {
    @BindView(R.id.commitBtn)
    Button commitBtn;
    @BindView(R.id.commentText)
    EditText commentText;
    @BindView(R.id.readLayout)
    LinearLayout readLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.detailList)
    VRecyclerView detailList;
    @BindView(R.id.likeIcon)
    ImageView likeIcon;
    @BindView(R.id.likeCount)
    TextView likeCount;
    @BindView(R.id.likeBtn)
    RelativeLayout likeBtn;
    /**
     * Created in initView and added as the adapter header, so it scrolls with the comments; the
     * lifecycle callbacks null-check it because they can run before initView.
     */
    protected WorksHeaderLayout headerLayout;
    protected NewsCommitAdapter commentAdapter;
    protected ModelWorks works;
    /**
     * The same list instance is handed to the adapter, so loadComments edits this list and then
     * calls replaceData to refresh the rows.
     */
    protected List<ModelComment> comments = new ArrayList<>();
    protected String worksId = "";
    protected String title = "";
    /**
     * Last requested or loaded comment page, counted from 1; it stays 0 until reloadData sets it,
     * and loadComments overwrites it with the page the server reports.
     */
    protected int pageIndex = 0;
    protected int pageSize = 12;
    /**
     * Sent with the comment page, post and praise requests.
     */
    protected int commentType = 2;
    protected SBottomPopupView bottomPopup;
    /**
     * Written by showCommentMenu when the menu opens and read by the popup callback when delete is
     * chosen.
     */
    private String selectedCommentId = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (headerLayout != null) {
            headerLayout.releaseVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // The header first gets a chance to leave fullscreen video; the activity's normal back
        // handling runs only if the header did not consume the press.
        if (headerLayout == null || !headerLayout.handleBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (headerLayout != null) {
            headerLayout.resumeVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (headerLayout != null) {
            headerLayout.pauseVideo();
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        ModelComment data = comments.get(position);
        if (data != null) {
            int id = view.getId();
            // A long press on the reply text opens menu type 1 (reply); a press on the comment
            // text or any other child opens type 0 (comment).
            if (id == R.id.commentText)//点击了回复
            {
                showCommentMenu(0, data);
            } else if (id == R.id.replayText) {
                showCommentMenu(1, data);
            } else {
                showCommentMenu(0, data);
            }
        }
        // Returns true even when no menu is shown, so the long press is always consumed.
        return true;
    }

    /**
     * Returns without showing anything unless the current user may delete: for type 0 the uid must
     * equal the comment's author id, for type 1 it must equal works.getInfoId().
     */
    private void showCommentMenu(int menuType, ModelComment data) {
        if (menuType == 0) {
            if (!TUser.getInstance().getUid().equals(data.getCommentUserId())) {
                return;
            } else {
                selectedCommentId = data.getId();
            }
        } else if (menuType == 1) {
            // Needs works loaded; nothing is shown until the detail request has answered.
            if (works == null || !TUser.getInstance().getUid().equals(works.getInfoId())) {
                return;
            } else {
                selectedCommentId = data.getId();
            }
        }
        // The menu always has exactly one entry, and its key "delete" is what the popup callback
        // matches.
        List<DictionaryInfo> menuList = new ArrayList<>();
        DictionaryInfo data1 = new DictionaryInfo();
        data1.setValue("删除");
        data1.setKey("delete");
        menuList.add(data1);
        bottomPopup.setData(menuType, menuList);
        bottomPopup.show();
    }


    @Override
    public void onImageClick(int index, int position, String view, List<String> imageUrls, ImageView imageView) {
        // Opens the preview screen at the tapped image index and passes along the full URL list
        // and the tapped ImageView.
        WorksPreviewActivity.launch(this, imageUrls, index, position, imageView);

    }

    public static void launch(Context context, String id, String title) {
        Intent intent = new Intent(context, WoksDetailAvtivity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, Android reuses an instance that is already on top instead
        // of starting a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // getStringExtra returns null when an extra is missing, which replaces the "" defaults.
        worksId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.btnDeleTe://删除
                // The delete confirmation is offered only after the detail request has filled
                // works.
                if (works != null) {
                    confirmDelete(works);
                }
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();
        hideTitleDivider();
        new EmptyViewHelper(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is incremented before the request; if the request fails, loadComments
                // steps it back.
                loadComments(++pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and loadComments clears the list when
                // page 1 answers.
                pageIndex = 1;
                loadComments(pageIndex);
            }
        });
        detailList.setLayoutManager(new LinearLayoutManager(this));
        detailList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        commentAdapter = new NewsCommitAdapter(comments);
        commentAdapter.setOnItemChildLongClickListener(this);
        detailList.setAdapter(commentAdapter);
        headerLayout = new WorksHeaderLayout(this);
        headerLayout.setOnItemClickListener(this);
        headerLayout.setPictureClickListener(this);
        // The header becomes the first row of the list, above the comments.
        commentAdapter.addHeaderView(headerLayout);
        readLayout.setVisibility(View.GONE);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnTouchOutside(true);
        builder.popupType(PopupType.Bottom);
        builder.popupPosition(PopupPosition.Bottom);
        // bottomPopup is assigned inside the asCustom call, so it exists before any long press can
        // reach showCommentMenu.
        builder.asCustom(bottomPopup = new SBottomPopupView(this));
        bottomPopup.setOnItemChooseListener(new SBottomPopupView.OnItemChooseListener() {
            @Override
            public void onItemChoose(int menuType, int position, DictionaryInfo item) {
                // menuType comes back exactly as it was passed to setData, so 0 goes to
                // deleteComment and 1 goes to deleteReply, both using the id stored when the menu
                // opened.
                if (item != null) {
                    if (menuType == 0) {//点击了回复
                        if ("delete".equals(item.getKey())) {
                            deleteComment(selectedCommentId);
                        }
                    } else if (menuType == 1) {//点击了二级回复
                        if ("delete".equals(item.getKey())) {
                            deleteReply(selectedCommentId);
                        }
                    }

                }
            }
        });
    }

    private void confirmDelete(final ModelWorks work) {
        DialogUtil.showConfirmDialog(this, "确定删除该作品？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; any other button just closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteWorks(work);
                }
            }
        });
    }


    protected void deleteWorks(final ModelWorks data) {
        // The loading indicator is hidden for every outcome; result code 1 is treated as success.
        showLoading(true);
        CadreApiRepository.getInstance().removeUserWork(data.getId())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NonNull int code, String response, Object result) {
                        showLoading(false);
                        if (code == 1) {
                            onWorksDeleted();
                        } else {
                            Timber.e(response);
                        }
                    }
                });
    }

    /**
     * The activity finishes first, then the event is posted with the stored works so other screens
     * can drop that work from their lists.
     */
    private void onWorksDeleted() {
        ToastUtils.showLongToast("删除成功！");
        finish();
        MessageEvent<ModelWorks> message = new MessageEvent<>("EVENT_MESSAGE_NEW_WORK_DELETE");
        message.setData(this.works);
        EventBus.getDefault().post(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail2;
    }

    protected void updateLikeState(int likeCount, boolean isLike) {
        // The int is joined with "" because TextView.setText(int) would treat the number as a
        // string resource id.
        this.likeCount.setText(likeCount + "");
        likeIcon.setImageResource(isLike ? R.mipmap.collection_selected : R.mipmap.collection_normal);
    }

    /**
     * Storing works also enables the type-1 delete menu and the delete confirmation, since both
     * check this field.
     */
    protected void bindWorks(ModelWorks works) {
        this.works = works;
        if (headerLayout != null)
            headerLayout.setWorks(works);
    }


    @Override
    public void initData() {
        reloadData();
    }

    /**
     * Requests one page of comments; the page the server returns replaces pageIndex, and page 1
     * clears the list before its rows are added.
     */
    protected void loadComments(int page) {
        CadreApiRepository.getInstance()
                .getInfoCommentPage(worksId, commentType, page, pageSize)
                .compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelComment>>() {
            @Override
            public void onFailure(int code, String response, RespList<ModelComment> result) {
                showLoading(false);
                // The refresh or load-more indicator is stopped for every outcome.
                finishRefresh(mRefreshLayout);
                if (code == 1) {
                    pageIndex = result.getPageIndex();
                    if (pageIndex == 1) {
                        comments.clear();
                    }
                    if (StringUtils.isEmpty(result.getData())) {
                        // An empty later page steps pageIndex back so the next load-more asks for
                        // the same page again: after loading pages 1 to 3, load-more asks for 4,
                        // an empty reply sets pageIndex to 3, and the next swipe requests 4 again.
                        if (pageIndex > 1) {
                            pageIndex = pageIndex - 1;
                        } else if (result.getData() != null) {
                            comments.addAll(result.getData());
                        }
                    } else {
                        comments.addAll(result.getData());
                    }
                    // The header shows how many comments are loaded so far, not the total from the
                    // detail response: with one page of 12 it shows 12. Because reloadData starts
                    // both requests at once, whichever response arrives last sets the count.
                    updateCommentCount(comments.size());
                    commentAdapter.replaceData(comments);
                } else {
                    // On failure, the page number is rolled back only if pageIndex still holds the
                    // failed page: a failed load-more for page 3 puts it back to 2.
                    if (page > 1 && pageIndex == page) {
                        pageIndex = page - 1;
                    }
                    Timber.e(response);
                }
            }
        });
    }

    protected void updateCommentCount(int count) {
        if (headerLayout != null) {
            headerLayout.setComentCount(count);
        }
    }

    /**
     * Uses the works-comment endpoint; on success it reloads from page 1, so any later pages
     * already loaded are dropped.
     */
    protected void deleteComment(String id) {
        CadreApiRepository.getInstance().removeWorksComment(id)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(int code, String response, Object result) {
                        if (code == 1) {
                            showToast("删除成功");
                            pageIndex = 1;
                            loadComments(pageIndex);
                        } else {
                            showMessageDialog(response);
                        }
                    }
                });
    }

    /**
     * Same flow as deleteComment, but uses the reply endpoint chosen for menu type 1.
     */
    protected void deleteReply(String id) {
        CadreApiRepository.getInstance().removeComment(id)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(int code, String response, Object result) {
                        if (code == 1) {
                            showToast("删除成功");
                            pageIndex = 1;
                            loadComments(pageIndex);
                        } else {
                            showMessageDialog(response);
                        }
                    }
                });

    }

    /**
     * Blank input shows a toast and sends nothing. The box is cleared before the request, so when
     * posting fails the typed text is not restored and the error appears in a dialog.
     */
    protected void sendComment() {
        String text = commentText.getText().toString();
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showLongToast("请输入评论内容");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        commentText.getText().clear();
        CadreApiRepository.getInstance()
                .postComment(worksId, commentType, text)
                .compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onFailure(int code, String response, Object result) {

                if (code == 1) {
                    pageIndex = 1;
                    loadComments(pageIndex);
                } else {
                    showMessageDialog(response);
                }
            }
        });

    }

    /**
     * The bottom bar is set from the count and mark in the response, not flipped locally, so it
     * matches the server after each tap.
     */
    protected void toggleLike() {
        CadreApiRepository.getInstance()
                .praise(worksId, commentType)
                .compose(bindToLifecycle()).subscribe(new ResultObserver<RespLike>() {
            @Override
            public void onFailure(int code, String response, RespLike result) {
                if (code == 1) {
                    updateLikeState(result.getPraiseCount(), result.isPraiseMark());
                } else {
                    showMessageDialog(response);
                }
            }
        });

    }

    @OnClick(value = {R.id.likeBtn, R.id.commitBtn, R.id.btnRetry, R.id.btnRead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commitBtn:
                sendComment();
                break;
            case R.id.likeBtn:
                toggleLike();
                break;
            default:
        }
    }

    protected void reloadData() {
        // The detail request and the page-1 comment request run at the same time, with no fixed
        // order between their responses.
        loadWorkDetail();
        pageIndex = 1;
        loadComments(pageIndex);
    }

    protected void loadWorkDetail() {
        CadreApiRepository.getInstance()
                .getWorksInfo(worksId)
                .compose(bindToLifecycle()).subscribe(new ResultObserver<ModelWorks>() {
            @Override
            public void onFailure(int code, String response, ModelWorks result) {
                showLoading(false);
                if (code == 1) {
                    bindWorks(result);
                    // Only the bottom bar's like state is set here; the header's like text comes
                    // from setWorks.
                    updateLikeState(result.getPraiseCount(), result.isPraiseMark());
                } else {
                    showMessageDialog(response);
                }
            }
        });


    }
}
