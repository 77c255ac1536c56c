/*
 * Connects AudioFrequencyActivity's annotated fields to views in the given root and sends clicks
 * on the four control buttons to its onViewClicked(). The constructor looks up each view by id,
 * failing if one is absent or has the wrong type. It also keeps the four button views so unbind()
 * can detach their listeners. unbind() clears every field it set and may run only once.
 */
package com.garroren.view.fun;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.EmptyControlVideo;
import com.govern.cadre.R;
import com.ruffian.library.widget.RImageView;

public class AudioFrequencyActivity_ViewBinding implements Unbinder {
  private AudioFrequencyActivity target;

  /**
   * The button views are held here as well as in the activity fields, so unbind() can still remove
   * their listeners after it has nulled those fields.
   */
  private View beforeBtnView;

  private View playBtnView;

  private View pauseBtnView;

  private View nextBtnView;

  @UiThread
  public AudioFrequencyActivity_ViewBinding(AudioFrequencyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view found has another type.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.emptyControlVideo, "field 'videoPlayer'", EmptyControlVideo.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.thumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'thumbView'", RImageView.class);
    // The description names both the field and the click method because this one lookup serves the
    // field assignment and the listener registration.
    view = Utils.findRequiredView(source, R.id.beforeBtn, "field 'beforeBtn' and method 'onViewClicked'");
    target.beforeBtn = Utils.castView(view, R.id.beforeBtn, "field 'beforeBtn'", ImageButton.class);
    beforeBtnView = view;
    // The debouncing listener filters out rapid repeated clicks before handing a click to
    // onViewClicked(), so one quick double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", ImageButton.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.puaseBtn, "field 'puaseBtn' and method 'onViewClicked'");
    target.puaseBtn = Utils.castView(view, R.id.puaseBtn, "field 'puaseBtn'", ImageButton.class);
    pauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", ImageButton.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioFrequencyActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.bgView = null;
    target.titleTextView = null;
    target.thumbView = null;
    target.beforeBtn = null;
    target.playBtn = null;
    target.puaseBtn = null;
    target.nextBtn = null;

    // Removing the listeners drops the views' references to the click handlers, which call into
    // the activity.
    beforeBtnView.setOnClickListener(null);
    beforeBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    pauseBtnView.setOnClickListener(null);
    pauseBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
