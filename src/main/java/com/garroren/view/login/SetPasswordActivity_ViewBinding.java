/*
 * Wires up SetPasswordActivity's views. The constructor looks up both password fields and the
 * submit button inside source, and sends button clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener, and may be called only once.
 */
package com.garroren.view.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.EditTextWithDel;
import com.govern.cadre.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewRegisterBtn;

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has the wrong type, and the
    // error message names the field.
    target.setPassText = Utils.findRequiredViewAsType(source, R.id.setPassText, "field 'setPassText'", EditTextWithDel.class);
    target.agPassText = Utils.findRequiredViewAsType(source, R.id.agPassText, "field 'agPassText'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.registerBtn, "field 'registerBtn'", Button.class);
    viewRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // The first unbind sets target to null, so a second call ends here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.setPassText = null;
    target.agPassText = null;
    target.registerBtn = null;

    viewRegisterBtn.setOnClickListener(null);
    viewRegisterBtn = null;
  }
}
