/*
 * Butter Knife binding that finds the contact list by id and assigns it to
 * StartGroupChatActivity.mContactListView. unbind() nulls the field, and a second call throws
 * IllegalStateException.
 */
package com.garroren.view.home.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class StartGroupChatActivity_ViewBinding implements Unbinder {
  private StartGroupChatActivity target;

  @UiThread
  public StartGroupChatActivity_ViewBinding(StartGroupChatActivity target, View source) {
    this.target = target;

    // A required lookup, so the layout must contain group_create_member_list as a ContactListView.
    target.mContactListView = Utils.findRequiredViewAsType(source, R.id.group_create_member_list, "field 'mContactListView'", ContactListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartGroupChatActivity target = this.target;
    // The first unbind nulls target, so any later call fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactListView = null;
  }
}
