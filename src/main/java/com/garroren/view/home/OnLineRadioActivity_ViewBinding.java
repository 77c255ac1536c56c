/*
 * Attaches the views of OnLineRadioActivity to its fields, wires its four playback buttons to
 * onViewClicked, and undoes all of this in unbind. The constructor looks up each view by id in the
 * source view and casts it. If an id is missing or a view has the wrong type, it fails with an
 * exception that names the field. For each button it also keeps its own reference to the view, so
 * unbind can still remove the click listeners after the activity's fields are cleared.
 */
package com.garroren.view.home;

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

public class OnLineRadioActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings were already cleared.
   */
  private OnLineRadioActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach the button after clearing those
   * fields.
   */
  private View beforeBtnView;

  private View playBtnView;

  private View puaseBtnView;

  private View nextBtnView;

  @UiThread
  public OnLineRadioActivity_ViewBinding(final OnLineRadioActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.emptyControlVideo, "field 'videoPlayer'", EmptyControlVideo.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.thumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'thumbView'", RImageView.class);
    view = Utils.findRequiredView(source, R.id.beforeBtn, "field 'beforeBtn' and method 'onViewClicked'");
    target.beforeBtn = Utils.castView(view, R.id.beforeBtn, "field 'beforeBtn'", ImageButton.class);
    beforeBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other three buttons follow the same pattern and share onViewClicked.
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", ImageButton.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.puaseBtn, "field 'puaseBtn' and method 'onViewClicked'");
    target.puaseBtn = Utils.castView(view, R.id.puaseBtn, "field 'puaseBtn'", ImageButton.class);
    puaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", ImageButton.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it first, so a second call throws instead of clearing the fields
    // twice.
    OnLineRadioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.bg = null;
    target.bgView = null;
    target.titleTextView = null;
    target.thumbView = null;
    target.beforeBtn = null;
    target.playBtn = null;
    target.puaseBtn = null;
    target.nextBtn = null;

    // Removing the listeners drops their references to the activity.
    beforeBtnView.setOnClickListener(null);
    beforeBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    puaseBtnView.setOnClickListener(null);
    puaseBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
