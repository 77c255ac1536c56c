/*
 * Connects TransferredInfoActivity's three view fields to the views in its inflated layout and
 * releases them later. The constructor looks up each ID in source and assigns the result to the
 * target, and unbind nulls the same fields. unbind may run only once: a second call throws
 * IllegalStateException because target was already cleared.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class TransferredInfoActivity_ViewBinding implements Unbinder {
  private TransferredInfoActivity target;

  @UiThread
  public TransferredInfoActivity_ViewBinding(TransferredInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without this ID, or with a different view type under
    // it, fails here instead of at first use.
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferredInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.real_name = null;
    target.id_card = null;
    target.mList = null;
  }
}
