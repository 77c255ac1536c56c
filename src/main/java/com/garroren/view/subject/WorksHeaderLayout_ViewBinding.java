/*
 * Binds the nine views of a header layout into fields of a WorksHeaderLayout and clears them
 * again. The constructor finds each view inside the given source view and casts it to the type of
 * its field. unbind nulls those same fields and the stored target, so it can run only once after
 * construction.
 */
package com.garroren.view.subject;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.component.LandLayoutVideo;
import com.garroren.component.ninegrid.NineGridTestLayout;
import com.govern.cadre.R;
import com.ruffian.library.widget.RImageView;

public class WorksHeaderLayout_ViewBinding implements Unbinder {
  private WorksHeaderLayout target;

  @UiThread
  public WorksHeaderLayout_ViewBinding(WorksHeaderLayout target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all nine views.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mDdate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDdate'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.nineTestlayout = Utils.findRequiredViewAsType(source, R.id.nineTestlayout, "field 'nineTestlayout'", NineGridTestLayout.class);
    target.mDetailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mDetailPlayer'", LandLayoutVideo.class);
    target.commitTitle = Utils.findRequiredViewAsType(source, R.id.commitTitle, "field 'commitTitle'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.btnDeleTe = Utils.findRequiredViewAsType(source, R.id.btnDeleTe, "field 'btnDeleTe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksHeaderLayout target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.mTitle = null;
    target.mDdate = null;
    target.mDesc = null;
    target.nineTestlayout = null;
    target.mDetailPlayer = null;
    target.commitTitle = null;
    target.like = null;
    target.btnDeleTe = null;
  }
}
