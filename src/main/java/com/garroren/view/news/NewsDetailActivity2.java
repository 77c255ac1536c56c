/*
 * Shows one news item's detail screen: a header view with the article (web page or video) sits
 * above a paged comment list, and a bottom bar offers read-aloud, like and comment. initView wires
 * the refresh layout, the list, the header and the text-to-speech engine, then initData calls
 * refreshAll, which requests the detail and page 1 of comments through CadreApiRepository. Every
 * reply lands in ResultObserver.onFailure, where code 1 is handled as success and any other code
 * is logged or shown as a toast. pageIndex, comments and newsDetail are shared by the loading,
 * refresh and comment paths. Reading aloud splits the article text into chunks that
 * SpeechProgressListener plays one after another.
 */
package com.garroren.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.listener.OnItemClickListener;
import com.garroren.model.entity.ModelComment;
import com.garroren.model.entity.ModelNews;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.model.resp.RespCollection;
import com.garroren.model.resp.RespLike;
import com.garroren.model.resp.RespList;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.ContentUtils;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.KeyboardUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.news.adapter.NewsCommitAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

/**
 * @Description : 信息详细
 */
public class NewsDetailActivity2 extends BaseActivity {

    /**
     * These fields are assigned by NewsDetailActivity2_ViewBinding and set back to null by its
     * unbind, so they hold views only while the binding is active.
     */
    @BindView(R.id.detailList)
    VRecyclerView detailList;

    @BindView(R.id.btnRetry)
    Button btnRetry;

    @BindView(R.id.readLayout)
    LinearLayout readLayout;

    @BindView(R.id.btnRead)
    Button btnRead;

    @BindView(R.id.commentText)
    EditText commentText;

    @BindView(R.id.likeBtn)
    RelativeLayout likeBtn;

    @BindView(R.id.likeIcon)
    ImageView likeIcon;

    @BindView(R.id.likeCount)
    TextView likeCount;

    @BindView(R.id.commitBtn)
    Button commitBtn;

    /**
     * Pull-to-refresh reloads comment page 1, and load-more asks for the next page.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    protected LinearLayoutManager layoutManager;
    protected NewsHeaderLayout headerLayout;
    
    /**
     * comments is handed to this adapter, and loadComments mutates that same list before notifying
     * it. The header added in initView occupies adapter position 0, which is why inserted ranges
     * are offset by 1.
     */
    protected NewsCommitAdapter commentAdapter;
    protected List<ModelComment> comments = new ArrayList<>();
    /**
     * Set by showDetail once the detail reply arrives. It is null before that, which toggleRead
     * checks.
     */
    protected UIModelNewsDetail newsDetail;

    /**
     * parseIntent overwrites the empty default with the "id" extra; getStringExtra gives null when
     * that extra is absent.
     */
    protected String newsId = "";
    /**
     * Holds the last comment page requested or confirmed by the server. It is 0 until refreshAll,
     * onRefresh or submitComment sets it to 1. onLoadMore increments it, and it is rolled back
     * when a later page is empty or fails.
     */
    protected int pageIndex = 0;
    protected int pageSize = 12;

    /**
     * Sent as the type argument of the comment, collection, like and post calls, and copied into
     * the header's urlType; no code in this class changes it from 0.
     */
    protected int typeId = 0;

    /**
     * Created in initView and configured only after onInit reports success; onDestroy stops it,
     * shuts it down and nulls it.
     */
    protected TextToSpeech tts;

    /**
     * The id goes under key "id", the same key parseIntent reads back.
     */
    public static void start(Context context, String newsId) {
        Intent intent = new Intent(context, NewsDetailActivity2.class);
        intent.putExtra("id", newsId);
        context.startActivity(intent);
    }


    @Override
    public void parseIntent(Intent intent) {
        newsId = intent.getStringExtra("id");
    }

    /**
     * 初始化画面
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        initToolbar();
        setTitle("信息详情");
        showBackButton();

        showLoading(true);
        // Load-more advances pageIndex before requesting, and a failed reply for that page undoes
        // the increment in loadComments. Refresh always restarts at page 1.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++pageIndex;
                loadComments(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadComments(pageIndex);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        detailList.setLayoutManager(layoutManager);
        detailList.addItemDecoration(new SpaceItemDecoration(this, DividerItemDecoration.VERTICAL, false));
        commentAdapter = new NewsCommitAdapter(comments);
        detailList.setAdapter(commentAdapter);

        headerLayout = new NewsHeaderLayout(this);
        // urlType must be set before showDetail reaches bindDetail, because bindDetail builds the
        // article URL from it.
        headerLayout.urlType = typeId;
        headerLayout.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //收藏/取消收藏
                toggleCollection();
            }
        });
        commentAdapter.addHeaderView(headerLayout);

        //语音朗读初始化
        tts = new TextToSpeech(ImageUrlUtils.getAppContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) { //成功回调
                    //设置语言
                    int result = tts.setLanguage(Locale.CHINA);
                    // Only these two setLanguage results count as supported; any other result
                    // returns before the listener is attached.
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                            result != TextToSpeech.LANG_AVAILABLE) {
                        Timber.e("not support lang");
                        ToastUtils.showToast("不支持语音朗读");
                        return;
                    }
                    // 设置音调
                    tts.setPitch(1.0f);
                    // 设置朗读语速
                    tts.setSpeechRate(1.0f);
                    // 设置朗读时的监听事件
                    tts.setOnUtteranceProgressListener(new SpeechProgressListener());
                } else {
                    Timber.e("not support lang");
                    ToastUtils.showToast("不支持语音朗读");
                }
            }
        });
    }

    /**
     * Keeps the detail for toggleRead and forwards it to the header. It hides the read-aloud bar
     * for infoType 2, the type the header shows as video.
     */
    protected void showDetail(UIModelNewsDetail newsDetail) {
        this.newsDetail = newsDetail;
        if (null != headerLayout) {
            headerLayout.bindDetail(newsDetail);
        }

        readLayout.setVisibility(newsDetail.getInfoType() == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail2;
    }

    /**
     * The count is shown as plain text, and isPraise picks the selected or normal icon.
     */
    protected void showLikeState(int count, boolean isPraise) {
        likeCount.setText(count + "");
        likeIcon.setImageResource(isPraise ? R.mipmap.collection_selected : R.mipmap.collection_normal);
    }

    protected void showCollection(boolean isCollection) {
        if (null != headerLayout) {
            headerLayout.setCollection(isCollection);
        }
    }

    @Override
    public void initData() {
        refreshAll();
    }

    /**
     * Requests one page of comments. Page 1 replaces the list and later pages append to it; an
     * empty later page decrements pageIndex, so the next load-more asks for the same page again.
     * Example: on page 2 with 24 comments, a page 3 reply with 5 items gives oldSize 24 and
     * notifies 5 items inserted from adapter position 25.
     */
    protected void loadComments(int pageIndex) {
        CadreApiRepository.getInstance().getInfoCommentPage(newsId, typeId, pageIndex, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelComment>>() {
                    @Override
                    public void onFailure(int code, String message, RespList<ModelComment> data) {
                        // The loading overlay and the refresh/load-more spinner are stopped
                        // whatever the reply code is.
                        NewsDetailActivity2.this.showLoading(false);
                        NewsDetailActivity2.this.finishRefresh(mRefreshLayout);
                        if (code == 1) {

                            // The field is qualified because the parameter of the same name holds
                            // the page that was requested. The field takes the page the server
                            // reports.
                            NewsDetailActivity2.this.pageIndex = data.getPageIndex();
                            if (NewsDetailActivity2.this.pageIndex == 1) comments.clear();
                            int oldSize = comments.size();

                            // When the returned list counts as empty, a page past the first is
                            // undone. On page 1 there is nothing left to add, since the list was
                            // just cleared.
                            if (StringUtils.isEmpty(data.getData())) {
                                if (NewsDetailActivity2.this.pageIndex > 1) {
                                    NewsDetailActivity2.this.pageIndex--;
                                } else if (data.getData() != null) {
                                    comments.addAll(data.getData());
                                }
                            } else {
                                comments.addAll(data.getData());
                            }

                            // The header count is the number of comments loaded so far, not a
                            // server total.
                            updateCommentCount(NewsDetailActivity2.this.comments.size());

                            // Later pages notify only the appended range, while page 1 rebuilds
                            // everything because the list was cleared.
                            if (NewsDetailActivity2.this.pageIndex > 1) {
                                commentAdapter.notifyItemRangeInserted(1 + oldSize, comments.size() - oldSize);
                            } else {
                                commentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure, the page is rolled back only if the field still equals
                            // the requested page. This way a late reply for an older request does
                            // not undo a newer increment. Example: load-more moves to 3, the page
                            // 3 request fails, and pageIndex returns to 2.
                            if (pageIndex > 1 && NewsDetailActivity2.this.pageIndex == pageIndex) {
                                NewsDetailActivity2.this.pageIndex--;
                            }
                            Timber.e(message);
                        }
                    }
                });
    }

    protected void updateCommentCount(int commentCount) {
        if (null != headerLayout) {
            headerLayout.setComentCount(commentCount);
        }
    }


    /**
     * The server toggles the mark, and the reply's value decides the button text, so the UI
     * follows the server state rather than flipping locally.
     */
    protected void toggleCollection() {
        CadreApiRepository.getInstance().addCollection(newsId, typeId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespCollection>() {
                    @Override
                    public void onFailure(int code, String message, RespCollection data) {
                        if (code == 1) {
                            showCollection(data.isCollectionMark());
                        } else {
                            NewsDetailActivity2.this.showToast(message);
                        }
                    }
                });
    }

    /**
     * Empty input only shows a toast. The text is captured before the field is cleared and the
     * keyboard hidden. A successful post reloads page 1 so the list is rebuilt from the server.
     */
    protected void submitComment() {
        String text = commentText.getText().toString();
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showToast("请输入评论内容");
            return;
        }

        KeyboardUtils.hideSoftInput(this);

        commentText.getText().clear();
        CadreApiRepository.getInstance().postComment(newsId, typeId, text)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(int code, String message, Object data) {
                        if (code == 1) {
                            pageIndex = 1;
                            loadComments(pageIndex);
                        } else {
                            NewsDetailActivity2.this.showToast(message);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        /**
         * 视频检查
         */
        if (null != headerLayout && headerLayout.handleBackPressed()) {
            //Nothing
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // stop cuts off the chunk being spoken and shutdown frees the engine, so no speech
        // continues after the screen closes.
        if (null != tts) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }

        super.onDestroy();
        // Releases the header's web view and video players after the activity's own teardown.
        if (null != headerLayout) {
            headerLayout.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the header pauses its video together with the activity.
        if (null != headerLayout) {
            headerLayout.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming the header resumes both its video and its web view.
        if (null != headerLayout) {
            headerLayout.onResume();
        }
    }

    @OnClick({R.id.btnRetry, R.id.btnRead, R.id.commitBtn, R.id.likeBtn})
    public void onViewClicked(View view) {
        // One handler serves the bound bottom-bar views and dispatches by view id.
        switch (view.getId()) {
            case R.id.btnRead: //语音朗读
                toggleRead();
                break;
            case R.id.commitBtn: //提交评论
                submitComment();
                break;
            case R.id.likeBtn: //取消/点赞
                toggleLike();
                break;
        }
    }

    protected void toggleLike() {
        // Works like toggleCollection: the reply supplies both the new like count and the mark.
        CadreApiRepository.getInstance().praise(newsId, typeId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespLike>() {
                    @Override
                    public void onFailure(int code, String message, RespLike data) {
                        if (code == 1) {
                            showLikeState(data.getPraiseCount(), data.isPraiseMark());
                        } else {
                            NewsDetailActivity2.this.showToast(message);
                        }
                    }
                });
    }

    /**
     * Holds the stripped article text cut into chunks, plus the index of the chunk being spoken.
     * toggleRead fills them and SpeechProgressListener.onDone advances the index.
     */
    private List<String> readList = new ArrayList<>();
    private int readIndex = 0;

    /**
     * A tap while speaking only stops the engine. Otherwise the article HTML is stripped and split
     * by ContentUtils.splitText with a limit of 200, and reading restarts from chunk 0.
     */
    protected void toggleRead() {
        //正在朗读
        if (null != tts && tts.isSpeaking()) {
            tts.stop();
        } else {
            //开始朗读
            if (null == newsDetail || newsDetail.getContent().isEmpty()) {
                Toast.makeText(this, "没有要朗读的内容", Toast.LENGTH_SHORT).show();
                return;
            }

            String content = ContentUtils.stripHtml(newsDetail.getContent());
            Timber.d("read content: " + content.trim());
            readList.clear();
            readList.addAll(ContentUtils.splitText(content, 200));
            readIndex = 0;

            if (StringUtils.isEmpty(readList)) {
                Toast.makeText(this, "没有要朗读的内容", Toast.LENGTH_SHORT).show();
                return;
            }

            Timber.d("readList,readCount: %d, total: %d", readIndex, readList.size());

            // Only the first chunk is spoken here, and QUEUE_FLUSH drops anything still queued.
            // The remaining chunks are chained from onDone.
            tts.speak(readList.get(readIndex), TextToSpeech.QUEUE_FLUSH, null, "异常");
        }
    }

    protected void refreshAll() {
        // The detail and the comments are requested together, and pageIndex is reset just before
        // the comment call.
        loadNewsDetail();
        pageIndex = 1;
        loadComments(pageIndex);
    }

    protected void loadNewsDetail() {
        CadreApiRepository.getInstance().getNewsInfo(newsId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelNews>() {
                    @Override
                    public void onFailure(int code, String message, ModelNews data) {
                        NewsDetailActivity2.this.showLoading(false);
                        if (code == 1) {
                            // The raw response is wrapped for the header, and the like bar is
                            // seeded from the same response.
                            showDetail(new UIModelNewsDetail(data));
                            showLikeState(data.getPraiseCount(), data.isPraiseMark());
                        } else {
                            NewsDetailActivity2.this.showToast(message);
                        }

                    }
                });
    }

    /**
     * Chains chunks: each finished utterance starts the next until the last index has been spoken.
     */
    private class SpeechProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
            Timber.d("onStart: %s", utteranceId);
        }

        @Override
        public void onDone(String utteranceId) {
            Timber.d("onDone: %s", utteranceId);

            // 继续朗读下一段
            if (readIndex < readList.size() - 1) {
                readIndex++;
                Timber.d("readList,readCount: %d, total: %d", readIndex, readList.size());
                tts.speak(readList.get(readIndex), TextToSpeech.QUEUE_FLUSH, null, readIndex + "");
            }
        }

        @Override
        public void onError(String utteranceId) {
            Timber.e("onError: %s", utteranceId);
        }
    }
}
