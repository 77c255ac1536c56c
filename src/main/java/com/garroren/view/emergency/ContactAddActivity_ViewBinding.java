/*
 * Binds ContactAddActivity's annotated fields and click handler to views found under a source
 * view. The constructor looks up each required id and casts it to its field's type. It routes
 * clicks on the add button, cancel button and avatar to onViewClicked through debouncing
 * listeners, and keeps those three views for later. unbind clears the activity's fields and
 * detaches the listeners, and may run only once.
 */
package com.garroren.view.emergency;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.govern.cadre.R;

public class ContactAddActivity_ViewBinding implements Unbinder {
  private ContactAddActivity target;

  private View btnAddView;

  private View btnCancelView;

  private View avatarView;

  @UiThread
  public ContactAddActivity_ViewBinding(final ContactAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing from the layout or has the wrong
    // type.
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", TextInputEditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onViewClicked'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    avatarView = view;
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
    ContactAddActivity target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputName = null;
    target.mInputPhone = null;
    target.mBtnAdd = null;
    target.mBtnCancel = null;
    target.mAvatar = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
