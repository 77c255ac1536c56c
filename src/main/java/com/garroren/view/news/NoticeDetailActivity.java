/*
 * Shows one notice fetched by id, either as a video or as a web page depending on the result, and
 * can read its text aloud in chunks. start puts the id into the intent and parseIntent reads it
 * back. initView shows the loader and creates the speech engine, and initData starts the request.
 * showDetail stores the detail that toggleRead later reads from, while ReadProgressListener uses
 * readChunks and readIndex to speak the next chunk when one finishes. The lifecycle methods pause,
 * resume and release the player, the orientation helper and the speech engine.
 */
package com.garroren.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.LandLayoutVideo;
import com.garroren.config.ApiConstants;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.ContentUtils;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.model.entity.ModelNotice;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.webview.SWebView;
import com.govern.cadre.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

public class NoticeDetailActivity extends BaseActivity {
  /**
   * Other screens open a notice through this method; the id travels under the key "id" that
   * parseIntent reads.
   */
  public static void start(Context context, String id) {
    Intent intent = new Intent(context, NoticeDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }
  
  protected String noticeId = "";
  protected UIModelNewsDetail detail;
  /**
   * Passed as the second value into ApiConstants.detailUrl, after the notice id, when the page is
   * loaded in the web view.
   */
  protected int sourceType = 17;
  
  @BindView(R.id.detail_player) LandLayoutVideo mDetailPlayer;
  @BindView(R.id.title_) TextView title_;
  @BindView(butterknife.R.id.title) TextView mTitle;
  @BindView(R.id.author) TextView mAuthor;
  @BindView(R.id.date) TextView mDdate;
  @BindView(R.id.webview) SWebView mWebView;
  @BindView(R.id.webviewLayout) RelativeLayout webviewLayout;
  
  @BindView(R.id.btnRetry) Button btnRetry;
  @BindView(R.id.btnRead) Button btnRead;
  @BindView(R.id.readLayout) LinearLayout readLayout;
  
  protected TextToSpeech tts;
  /**
   * Text pieces of the current reading, rebuilt each time toggleRead starts a reading; readIndex
   * points at the piece being spoken.
   */
  private List<String> readChunks = new ArrayList<>();
  private int readIndex = 0;
  
  @Override public void parseIntent(Intent intent) {
    noticeId = intent.getStringExtra("id");
  }
  
  private boolean videoStarted;
  /**
   * Created only in setupVideo, so it stays null for notices shown as a web page; the back,
   * destroy and lock handlers test it for null.
   */
  private OrientationUtils orientationUtils;
  
  @Override public void initView(Bundle savedInstanceState) {
    initToolbar();
    setTitle("信息详情");
  
    showBackButton();
  
    showLoading(true);
    tts_init();
  }
  
  @Override public int getLayoutId() {
    return R.layout.activity_notice_detail;
  }
  
  @Override public void initData() {
    loadNotice();
  }
  
  protected void tts_init() {
    // Setup is asynchronous, so language, pitch, rate and the progress listener are set in onInit
    // once the engine reports its status.
    tts = new TextToSpeech(ImageUrlUtils.getContext(), new TextToSpeech.OnInitListener() {
      @Override public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
          int result = tts.setLanguage(Locale.CHINA);
          // Only LANG_AVAILABLE and LANG_COUNTRY_AVAILABLE count as support; any other result,
          // like a failed init, ends at the toast below.
          if ((result != TextToSpeech.LANG_COUNTRY_AVAILABLE) && (result != TextToSpeech.LANG_AVAILABLE)) {
            Timber.e("not support lang");
          } else {
            tts.setPitch(1.0f); // 设置音调,值越大声音越尖（女生），值越小则变成男声,1.0是常规
            tts.setSpeechRate(1.0f); // 设置语速
            tts.setOnUtteranceProgressListener(new ReadProgressListener());
            // Returning here skips the toast, which is reached only on the two failure paths.
            return;
          }
        } else {
          Timber.e("not support lang");
        }
        ToastUtils.showToast("不支持语音朗读");
      }
    });
    
  }
  
  protected void toggleRead() {
    // A press while speaking stops playback instead of restarting; readIndex keeps its value until
    // the next start resets it to 0.
    if ((tts != null) && (tts.isSpeaking())) {
      tts.stop();
    } else if ((detail == null) || (detail.getContent().isEmpty())) {
      Toast.makeText(this, "没有要朗读的内容", Toast.LENGTH_SHORT).show();
    } else {
      String content = detail.getContent();
      // Tags are removed before splitting so the engine is given plain text.
      content = ContentUtils.stripHtml(content);
      Timber.d("read content: "+ content.trim());
      
      readChunks.clear();
      // Pieces are cut with a limit of 200, and each piece is spoken as its own utterance.
      readChunks.addAll(ContentUtils.splitText(content, 200));
      readIndex = 0;
      
      if (StringUtils.isEmptyList(readChunks)) {
        Toast.makeText(this, "没有要朗读的内容", Toast.LENGTH_SHORT).show();
      } else {
        Timber.d("readList,readCount: %d, total: %d", readIndex, readChunks.size());
        // QUEUE_FLUSH drops anything still queued, and the utterance id is the piece index as a
        // string, e.g. "0" for the first piece, so the listener's logs show which piece started or
        // ended.
        tts.speak(readChunks.get(readIndex), TextToSpeech.QUEUE_FLUSH, null, ""+readIndex);
      }
    }
  }
  
  /**
   * Chains the pieces: each finished utterance triggers the next speak call, so only one piece is
   * queued at a time.
   */
  private class ReadProgressListener extends UtteranceProgressListener {
    @Override public void onStart(String utteranceId) {
      Timber.d("onStart: %s", utteranceId);
    }
    
    @Override public void onDone(String utteranceId) {
      Timber.d("onDone: %s", utteranceId);
      // stop after the last chunk instead of reading past the end
      if (readIndex < readChunks.size() - 1) {
        ++readIndex;
        
        Timber.d("readList,readCount: %d, total: %d", readIndex, readChunks.size());
        tts.speak(readChunks.get(readIndex), TextToSpeech.QUEUE_FLUSH, null, ""+readIndex);
      }
    }
    
    @Override public void onError(String utteranceId) {
      // An error only logs, so reading stops at the failing piece without moving on.
      Timber.e("onError: %s", utteranceId);
    }
  }
  
  protected void loadNotice() {
    requestNotice();
  }
  
  /**
   * While a video is shown, the orientation is reset first. The activity only closes when GSYVideoManager.backFromWindowFull
   * does not consume the back press.
   */
  @Override public void onBackPressed() {
    if ((mDetailPlayer != null) && (orientationUtils != null)) {
      orientationUtils.backToProtVideo();
      if (GSYVideoManager.backFromWindowFull(this)) {
        return;
      }
    }
    super.onBackPressed();
  }
  /**
   * shutdown frees the speech engine, and nulling the field makes toggleRead's first check skip
   * it; the player and all video managers are released before the orientation listener.
   */
  @Override protected void onDestroy() {
    if (tts != null) {
      tts.stop();
      tts.shutdown();
      tts = null;
    }
    if (mDetailPlayer != null) {
      mDetailPlayer.release();
    }
    GSYVideoManager.releaseAllVideos();
    if (orientationUtils != null) {
      orientationUtils.releaseListener();
    }
    super.onDestroy();
  }
  
  /**
   * Video pauses with the activity and onResume continues it, so playback follows the screen's
   * visibility.
   */
  @Override protected void onPause() {
    super.onPause();
    if (mDetailPlayer != null) {
      mDetailPlayer.onVideoPause();
    }
  }
  
  @Override protected void onResume() {
    super.onResume();
    if (mDetailPlayer != null) {
      mDetailPlayer.onVideoResume();
    }
  }
  
  @OnClick({ R.id.btnRetry, R.id.btnRead })
  public void onViewClicked(View view) {
    // Both buttons share this handler; the view id picks the action.
    if (view.getId() == R.id.btnRead) {
      toggleRead();
    }
  }
  
  // region request
  protected void requestNotice() {
    // bindToLifecycle ties the request to this activity's lifecycle before subscribing.
    CadreApiRepository.getInstance()
        .getNoticeDetail(noticeId)
        .compose(bindToLifecycle())
        .subscribe(new ResultObserver<ModelNotice>() {
          @Override public void onFailure(@NonNull int code, String message, ModelNotice notice) {
            showLoading(false);
            // Results arrive through onFailure with a code; only code 1 builds and renders the
            // detail, while any other code is logged, and the loader is hidden either way.
            if (code == 1) {
              showDetail(new UIModelNewsDetail(notice));
            } else {
              Timber.e(message);
            }
          }
        });
  }
  // endregion
  
  // region render
  protected void showDetail(UIModelNewsDetail detail) {
    this.detail = detail;
    title_.setText(detail.getTitle());
    mDdate.setText(detail.getDate());
    // An empty author is replaced with fixed default text.
    mAuthor.setText(detail.getAuthor().isEmpty() ? "示例单位" : detail.getAuthor());
  
    final String sUrl;
    // Info type 2 shows the video player and hides the web view; every other type loads the detail
    // page and hides the player.
    if (detail.getInfoType() == 2) {
      setupVideo(detail);
      mDetailPlayer.setVisibility(View.VISIBLE);
      webviewLayout.setVisibility(View.GONE);
    } else {
      // The notice id and sourceType fill the detail URL format, with 17 as the second argument
      // unless a subclass changes sourceType.
      sUrl = String.format(ApiConstants.detailUrl, detail.getId(), sourceType);
      Timber.i("sUrl: " + sUrl);
      mWebView.loadUrl(sUrl);
      mDetailPlayer.setVisibility(View.GONE);
      webviewLayout.setVisibility(View.VISIBLE);
    }
  }
  
  private void setupVideo(UIModelNewsDetail detail) {
    String url = detail.getVideoUrl();
    // An empty video url falls back to a fixed address so the player always gets a source.
    if (StringUtils.isEmpty(url)) {
      url = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
    }
    
    mDetailPlayer.loadThumb(detail.getThumb(), R.mipmap.thumb_load_default);
    
    //外部辅助的旋转，帮助全屏
    orientationUtils = new OrientationUtils(ActivityLauncher.getCurrentActivity(), mDetailPlayer);
    //初始化不打开外部的旋转
    orientationUtils.setEnable(false);
    
    // Rotation by the orientation helper stays disabled until onPrepared enables it, and the lock
    // listener turns it off while the player is locked.
    GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
    gsyVideoOption.setIsTouchWiget(true)
        .setRotateViewAuto(true)
        .setLockLand(false)
        .setAutoFullWithSize(true)
        .setShowFullAnimation(true)
        .setNeedLockFull(true)
        .setUrl(url)
        .setCacheWithPlay(true)
        .setVideoTitle(detail.getTitle())
        .setVideoAllCallBack(new GSYSampleCallBack() {
          // When playback ends, the screen returns to portrait and leaves full screen, and the
          // normal controls come back if nothing is playing.
          @Override public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            if (orientationUtils != null) {
              orientationUtils.backToProtVideo();
            }
            GSYVideoManager.backFromWindowFull(NoticeDetailActivity.this);
            if (!mDetailPlayer.isInPlayingState()) {
              mDetailPlayer.showNormalUi();
            }
          }
          
          @Override public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (orientationUtils != null) {
              orientationUtils.backToProtVideo();
            }
            if (!mDetailPlayer.isInPlayingState()) {
              mDetailPlayer.showNormalUi();
            }
          }
          
          @Override public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            // Orientation is enabled only once a video is ready, so the device does not rotate
            // around an empty player.
            orientationUtils.setEnable(true);
            videoStarted = true;
          }
        })
        .setLockClickListener(new LockClickListener() {
          @Override public void onClick(View view, boolean lock) {
            if (orientationUtils != null) {
              // Locking the player disables rotation; unlocking enables it again.
              orientationUtils.setEnable(!lock);
            }
          }
        })
        .build(mDetailPlayer);
  
    //设置全屏按键功能
    mDetailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The helper handles the rotation first, then the player opens its full-screen window with
        // both boolean options set.
        orientationUtils.resolveByClick();
        mDetailPlayer.startWindowFullscreen(NoticeDetailActivity.this, true, true);
      }
    });
  }
  // endregion
}
