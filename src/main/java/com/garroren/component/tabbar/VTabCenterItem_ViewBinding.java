/*
 * Binds VTabCenterItem's image view: the constructor finds img_tab in the given root and stores it
 * in imgTab, and unbind clears that field.
 */
package com.garroren.component.tabbar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class VTabCenterItem_ViewBinding implements Unbinder {
  private VTabCenterItem target;

  @UiThread
  public VTabCenterItem_ViewBinding(VTabCenterItem target, View source) {
    this.target = target;

    target.imgTab = Utils.findRequiredViewAsType(source, R.id.img_tab, "field 'imgTab'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTabCenterItem target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTab = null;
  }
}
