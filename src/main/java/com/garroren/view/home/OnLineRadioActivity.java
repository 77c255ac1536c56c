/*
 * Plays one online radio item over a blurred copy of its cover, and lets the user step to the
 * previous or next item or pick one from a popup list. The item passed to start arrives in
 * currentVideo through parseIntent. initData then fetches the items of that item's theme into
 * videoList and, without waiting for the reply, calls loadVideo, which sets the title and images
 * and starts looping playback. The step buttons and the popup each switch items the same way:
 * replace currentVideo, then call loadVideo again. Only one of the play and pause buttons is
 * visible at a time, and both clicks and the player's state callback keep them in step.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garroren.BlurOptions;
import com.garroren.component.EmptyControlVideo;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.entity.ModelPopupVideo;
import com.garroren.model.resp.RespList;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.LayoutUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.commponent.OnLinePlayListPopup;
import com.govern.cadre.R;
import com.ruffian.library.widget.RImageView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 在线广播的播放界面
 */
public class OnLineRadioActivity extends BaseActivity {

    /**
     * Puts the item in a Serializable extra under "online", the same key that parseIntent reads
     * back.
     */
    public static void start(Context context, ModelOnlineVideo video) {
        Intent intent = new Intent(context, OnLineRadioActivity.class);
        intent.putExtra("online", video);
        context.startActivity(intent);
    }

    @BindView(R.id.emptyControlVideo)
    EmptyControlVideo videoPlayer;

    @BindView(R.id.bg)
    View bg;

    @BindView(R.id.bgView)
    ImageView bgView;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.thumbView)
    RImageView thumbView;

    @BindView(R.id.beforeBtn)
    ImageButton beforeBtn;

    @BindView(R.id.playBtn)
    ImageButton playBtn;

    @BindView(R.id.puaseBtn)
    ImageButton puaseBtn;

    @BindView(R.id.nextBtn)
    ImageButton nextBtn;

    /**
     * The item now playing. It is first set from the intent, and every switch replaces it and then
     * calls loadVideo.
     */
    private ModelOnlineVideo currentVideo;
    /**
     * Items of the current theme in the order the server returned them. showPlayList builds the
     * popup from this list in the same order, so a popup position is also an index here.
     */
    protected List<ModelOnlineVideo> videoList = new ArrayList<>();

    private OrientationUtils orientationUtils;

    /**
     * One popup is created once and reused; showPlayList refills its items each time it opens.
     */
    private OnLinePlayListPopup playListPopup;


    @Override
    public void parseIntent(Intent intent) {
        currentVideo = (ModelOnlineVideo) intent.getSerializableExtra("online");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("");
        showBackButton();
        // 设置右上角菜单
        setToolbarMenu(R.menu.menu_oline_radio, item -> {
            // The handler returns true for every menu item, but only the list item opens the
            // popup.
            if (item.getItemId() == R.id.action_mune) {
                showPlayList();
            }
            return true;
        });

        // 使用列表弹出视图
        playListPopup = new OnLinePlayListPopup(this);
        playListPopup.setOnItemChooseListener(new OnLinePlayListPopup.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                // 当从弹出当视图中选则当时候
                ModelOnlineVideo online = videoList.get(position);
                // The chosen position indexes videoList directly, and a null entry is ignored.
                if (online != null) {
                    currentVideo = online;
                    loadVideo();
                }
            }
        });
        // Mirrors player state changes that the buttons did not cause. Any state other than the
        // playing one shows the play button.
        videoPlayer.setOnVideoStatChangeListener(new EmptyControlVideo.OnVideoStatChangeListener() {
            @Override
            public void onStateChanged(int state) {
                // 2 为播放中状态
                if (state == 2) {
                    playBtn.setVisibility(View.GONE);
                    puaseBtn.setVisibility(View.VISIBLE);
                } else {
                    playBtn.setVisibility(View.VISIBLE);
                    puaseBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_radio;
    }

    @Override
    public void initData() {
        // loadVideoList only starts a request, so loadVideo plays the intent's item at once. Until
        // the reply fills videoList, the list is empty and the step buttons only show the toast:
        // indexOf gives -1, so next tries 0 and previous tries -2, and both fail the range check
        // against size 0.
        loadVideoList();
        loadVideo();
    }

    @Override
    protected void initStatusBar() {
        LayoutUtils.setStatusBarColor(this, getResources().getColor(R.color.color_black_60), 0);
    }

    /**
     * Requests the theme's items with the fixed arguments 1 and 100. bindToLifecycle ties the
     * subscription to the activity's lifecycle.
     */
    protected void loadVideoList() {
        CadreApiRepository.getInstance()
                //代表要访问专题的id
                .getOnlineRadioPage(currentVideo.getThemeId(), 1, 100)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelOnlineVideo>>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, RespList<ModelOnlineVideo> response) {
                        // ResultObserver delivers this result through onFailure with a code. Only
                        // code 1 replaces the list. The list is cleared first, so a repeat load
                        // adds no duplicates, and empty data leaves it empty. Any other code is
                        // only logged, and the old list stays.
                        if (code == 1) {
                            videoList.clear();
                            if (StringUtils.isNotEmpty(response.getData())) {
                                videoList.addAll(response.getData());
                            }
                        } else {
                            Timber.e(message);
                        }
                    }
                });
    }


    @OnClick({R.id.beforeBtn, R.id.playBtn, R.id.puaseBtn, R.id.nextBtn})
    public void onViewClicked(View view) {
        // Called by the click listeners bound to the four buttons, and tells them apart by view
        // id.
        switch (view.getId()) {
            case R.id.beforeBtn:
                playAdjacent(false);
                break;
            case R.id.nextBtn:
                playAdjacent(true);
                break;
            case R.id.puaseBtn:
                videoPlayer.onVideoPause();
                playBtn.setVisibility(View.VISIBLE);
                puaseBtn.setVisibility(View.GONE);
                break;
            case R.id.playBtn:
                // If the player is already in a playing state, it is resumed; otherwise playback
                // starts from the URL set last. The buttons swap right away on either path.
                if (videoPlayer.isInPlayingState()) {
                    videoPlayer.onVideoResume(false);
                } else {
                    videoPlayer.startPlayLogic();
                }
                puaseBtn.setVisibility(View.VISIBLE);
                playBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 播放相邻的视频
     *
     * @param isNext 是播放后面的视频 还是前面的视频
     */
    private void playAdjacent(boolean isNext) {
        // indexOf matches by equals. Example: with 5 items and the current one at index 4, next
        // gives 5, which fails index < 5 and shows the toast. If currentVideo is not found, next
        // plays item 0.
        int index = videoList.indexOf(currentVideo);
        if (isNext) {
            index++;
        } else {
            index--;
        }
        if (index < videoList.size() && index >= 0) {
            // 在获取后面的数据，或者获取前面的数据的时候，如果对象在集合当中
            currentVideo = videoList.get(index);
            loadVideo();
        } else {
            ToastUtils.showToast("没有了");
        }
    }

    /**
     * 播放指定的地址
     */
    private void playUrl(String url) {
        // An empty link is replaced by a fixed default address before it reaches setUp.
        if (StringUtils.isEmpty(url)) {
            url = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        }
        // No cache and an empty title. Looping makes the item repeat until the user switches to
        // another.
        videoPlayer.setUp(url, false, "");
        videoPlayer.setLooping(true);
        videoPlayer.startPlayLogic();
    }

    /**
     * 加载视频配置
     */
    private void loadVideo() {
        // A null item changes nothing. Both image loads fetch the full cover and use its thumbnail
        // URL as a quick preview; the second load is blurred and goes to the background view.
        ModelOnlineVideo video = currentVideo;
        if (video != null) {
            titleTextView.setText(video.getTitle());
            Glide.with(this)
                    .load(video.getCoverPhoto())
                    .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(currentVideo.getCoverPhoto())))
                    .into(thumbView);
            Glide.with(this)
                    .load(video.getCoverPhoto())
                    .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(currentVideo.getCoverPhoto())))
                    // 模糊过滤器
                    .apply(BlurOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(13, 10)))
                    // 将处理后的图片 放置 背景图片
                    .into(bgView);
            // 播放视频
            playUrl(video.getExternalLink());
        }
    }

    /**
     * Copies the id, cover and title of each item into a popup model, in list order, so the
     * popup's positions line up with videoList.
     */
    private void showPlayList() {
        List<ModelPopupVideo> videoList1 = new ArrayList<>();
        for (int i = 0; i < videoList.size(); i++) {
            ModelOnlineVideo video = videoList.get(i);
            ModelPopupVideo popupVideo = new ModelPopupVideo();
            popupVideo.setId(video.getId());
            popupVideo.setCoverPhoto(video.getCoverPhoto());
            popupVideo.setTitle(video.getTitle());
            videoList1.add(popupVideo);
        }
        playListPopup.setModelList(videoList1);
        // The builder wraps the popup without a shadow layer; show is then called on the popup
        // itself.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.hasShadowBg(false);
        builder.asCustom(playListPopup);
        playListPopup.show();
    }

    @Override
    public void onBackPressed() {
        // Removes the player's callbacks, then releases every player held by GSYVideoManager, and
        // only then closes as usual.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases this player however the activity ends.
        videoPlayer.release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }
}
