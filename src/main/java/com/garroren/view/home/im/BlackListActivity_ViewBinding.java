/*
 * Assigns BlackListActivity's mListView from the view with id black_list and nulls it in unbind,
 * which throws if called twice. The lookup fails, naming the field, if the view is missing or is
 * not a ContactListView.
 */
package com.garroren.view.home.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.black_list, "field 'mListView'", ContactListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mListView = null;
  }
}
