/*
 * Assigns ContactActivity's mContactLayout from the view with id contact_layout and nulls it in
 * unbind, which throws if called twice. The lookup fails, naming the field, if the view is missing
 * or is not a ContactLayout.
 */
package com.garroren.view.home.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", ContactLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContactLayout = null;
  }
}
