/*
 * Binds VTabItem's views: the constructor looks up the icon, title, content container and badge in
 * the given root by id and stores each in its field. unbind sets all four fields back to null and
 * can run only once for each binding.
 */
package com.garroren.component.tabbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class VTabItem_ViewBinding implements Unbinder {
  private VTabItem target;

  @UiThread
  public VTabItem_ViewBinding(VTabItem target, View source) {
    this.target = target;

    // Each lookup uses the id and type named in the matching @BindView field of VTabItem.
    target.imgTab = Utils.findRequiredViewAsType(source, R.id.img_tab, "field 'imgTab'", AppCompatImageView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTabItem target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTab = null;
    target.tvTab = null;
    target.content = null;
    target.tvBadge = null;
  }
}
