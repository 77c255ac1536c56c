/*
 * Plays a looping media stream for one ModelDrama handed in by the caller and lets the user move
 * through other items of the same drama type. start() puts the item in the intent, parseIntent()
 * restores it into currentDrama, and initData() requests up to 50 items of that type into
 * dramaList while refreshContent() at once shows the starting item. Every later change of
 * currentDrama, from the playlist popup or the previous and next buttons, goes through
 * refreshContent(), which redraws the title and both covers and restarts the player. Only one of
 * the play and pause buttons is visible at a time; the player's state callback and the click
 * handler both enforce this.
 */
package com.garroren.view.fun;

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
import com.garroren.model.entity.ModelDrama;
import com.garroren.model.entity.ModelPopupVideo;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.LayoutUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.commponent.OnLinePlayListPopup;
import com.govern.cadre.R;
import com.lxj.xpopup.core.BasePopupView;
import com.ruffian.library.widget.RImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AudioFrequencyActivity extends BaseActivity {


    @BindView(R.id.emptyControlVideo)
    EmptyControlVideo videoPlayer;
    @BindView(R.id.bgView)
    ImageView bgView;

    @BindView(R.id.thumbView)
    RImageView thumbView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;

    private OrientationUtils orientationUtils;

    /**
     * Filled only by loadDramaList(), and stays empty until that request succeeds, so the playlist
     * popup and episode switching see no items before then.
     */
    protected List<ModelDrama> dramaList = new ArrayList<>();

    private OnLinePlayListPopup playListPopup;

    /**
     * The item on screen; the popup and switchEpisode() replace it with an element taken from
     * dramaList, so a later indexOf() on the list can find it again.
     */
    private ModelDrama currentDrama;

    @BindView(R.id.beforeBtn)
    ImageButton beforeBtn;
    @BindView(R.id.playBtn)
    ImageButton playBtn;
    @BindView(R.id.puaseBtn)
    ImageButton puaseBtn;
    @BindView(R.id.nextBtn)
    ImageButton nextBtn;


    /**
     * The drama travels as a Serializable extra under the "online" key, which parseIntent() reads
     * back and casts to ModelDrama.
     */
    public static void start(Context context, ModelDrama drama, String themeId) {
        Intent intent = new Intent(context, AudioFrequencyActivity.class);
        intent.putExtra("online", drama);
        intent.putExtra("themeId", themeId);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        currentDrama = (ModelDrama) intent.getSerializableExtra("online");
        intent.getStringExtra("themeId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("");
        showBackButton();

        // The single menu action opens the playlist; the listener returns true for every item,
        // marking each click as handled.
        setToolbarMenu(R.menu.menu_oline_radio, (item) -> {
            if (item.getItemId() == R.id.action_mune) {
                showPlayList();
            }
            return true;
        });

        playListPopup = new OnLinePlayListPopup(this);
        // position indexes dramaList directly, which works because showPlayList() builds the popup
        // entries in the same order as that list.
        playListPopup.setOnItemChooseListener(new OnLinePlayListPopup.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                ModelDrama item = dramaList.get(position);
                if (item != null) {
                    currentDrama = item;
                    refreshContent();
                }
            }
        });


        // Ties the two buttons to the player's own state changes, so changes not started by these
        // buttons still update them.
        videoPlayer.setOnVideoStatChangeListener(new EmptyControlVideo.OnVideoStatChangeListener() {
            @Override
            public void onStateChanged(int state) {
                // 2: playing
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
        // The list request is asynchronous, so refreshContent() runs first and starts the intent's
        // item without waiting for the list to arrive.
        loadDramaList();

        refreshContent();
    }

    @Override
    protected void initStatusBar() {
        LayoutUtils.setTranslucentForImageView(this, 0, bgView);
    }


    protected void loadDramaList() {
        // Requests page 1 with a page size of 50 for the current item's type, bound to the
        // activity lifecycle; currentDrama must already be set, because its type id is read here.
        CadreApiRepository.getInstance().getDramaPage(currentDrama.getDramaTypeId(), 1, 50).compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelDrama>>() {
            @Override
            public void onFailure(@NonNull int code, String msg, RespList<ModelDrama> data) {
                showLoading(false);
                if (code == 1) {
                    dramaList.clear();
                    if (StringUtils.isNotEmptyList(data.getData())) {
                        dramaList.addAll(data.getData());
                    }
                } else {
                    Timber.e(msg);
                    showToast(msg);
                }
            }
        });
    }


    private void showPlayList() {
        // Copies the id, cover and name of each drama into the popup's own model, one entry per
        // list item in the same order, so popup positions equal dramaList indices.
        List<ModelPopupVideo> playList = new ArrayList<>();
        for (int i = 0; i < dramaList.size(); i++) {
            ModelDrama item = dramaList.get(i);
            ModelPopupVideo video = new ModelPopupVideo();
            video.setId(item.getId());
            video.setCoverPhoto(item.getCoverPhoto());
            video.setTitle(item.getName());
            playList.add(video);
        }
        playListPopup.setModelList(playList);
        // The builder receives the popup before show() is called, so it is configured before it is
        // shown.
        XPopup.Builder builder = new XPopup.Builder(AudioFrequencyActivity.this);
        builder.hasShadowBg(false);
        BasePopupView popup = playListPopup;
        builder.asCustom(popup);
        popup.show();
    }

    @Override
    public void onBackPressed() {
        // Callbacks are cleared before the global release so that releasing every player does not
        // report back into this closing screen.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases this player, then the orientation listener if one was set, before the base
        // class tears down the activity.
        videoPlayer.release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }


    /**
     * Does nothing when currentDrama is null; otherwise the cover is loaded twice, sharp into
     * thumbView and blurred into bgView, each showing the smaller thumbnail URL until the full
     * image arrives, and then playback restarts.
     */
    private void refreshContent() {
        if (currentDrama != null) {
            titleTextView.setText(currentDrama.getName());
            Glide.with(this)
                    .load(currentDrama.getCoverPhoto())
                    .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(currentDrama.getCoverPhoto())))
                    .into(thumbView);


            // blurred cover as background
            Glide.with(this)
                    .load(currentDrama.getCoverPhoto())
                    .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(currentDrama.getCoverPhoto())))
                    .apply(BlurOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(13, 10)))
                    .into(bgView);
            setupPlayer(currentDrama.getDownloadLink());
        }
    }

    /**
     * An empty link falls back to a fixed default stream. The previous source is released before
     * setUp so each switch starts from a fresh player, and looping repeats the item until the user
     * changes it.
     */
    private void setupPlayer(String videoUrl) {
        if (StringUtils.isEmpty(videoUrl)) {
            videoUrl = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        }
        videoPlayer.release();

        videoPlayer.setUp(videoUrl, false, "");
        videoPlayer.setLooping(true);
        videoPlayer.startPlayLogic();
    }

    /**
     * power true moves forward and false moves back. Example: with three items and the current one
     * at index 2, next gives 3, which is out of range, so only the toast appears; if currentDrama
     * is not in the list, indexOf gives -1, so next opens index 0 while previous gives -2 and
     * toasts.
     */
    private void switchEpisode(boolean power) {
        int index = dramaList.indexOf(currentDrama);
        if (power) {
            index += 1;
        } else {
            index -= 1;
        }
        if (index >= dramaList.size() || index < 0) {
            ToastUtils.showToast("没有了");
            return;
        }
        currentDrama = dramaList.get(index);
        refreshContent();
    }


    @OnClick({R.id.beforeBtn, R.id.nextBtn, R.id.playBtn, R.id.puaseBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beforeBtn:
                switchEpisode(false);
                break;
            case R.id.nextBtn:
                switchEpisode(true);
                break;
            case R.id.playBtn:
                // A player already in a playing state resumes from its position; otherwise the
                // stream starts from the beginning. The buttons are swapped at once rather than
                // waiting for the state callback.
                if (videoPlayer.isInPlayingState()) {
                    videoPlayer.onVideoResume(false);
                } else {
                    videoPlayer.startPlayLogic();
                }
                puaseBtn.setVisibility(View.VISIBLE);
                playBtn.setVisibility(View.GONE);
                break;
            case R.id.puaseBtn:
                videoPlayer.onVideoPause();
                puaseBtn.setVisibility(View.GONE);
                playBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

}
