/*
 * Connects MessageFragment's annotated fields and click handler to the views of its inflated
 * layout, and later undoes that connection. The constructor looks up each id in source and stores
 * the view on the fragment. unbind clears those fields and the two click listeners.
 */
package com.garroren.view.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private MessageFragment target;

  /**
   * These views are kept only so unbind can remove the click listeners set on them.
   */
  private View addressBookView;
  private View noticeLayoutView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, and the description text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.addressBook, "field 'addressBook' and method 'onViewClicked'");
    target.addressBook = Utils.castView(view, R.id.addressBook, "field 'addressBook'",
        LinearLayout.class);
    addressBookView = view;
    // Debounced listener forwarding to onViewClicked, which the notice row shares; the handler
    // tells the two rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.newTextView, "field 'newTextView'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noticeLayout, "field 'noticeLayout' and method 'onViewClicked'");
    target.noticeLayout = Utils.castView(view, R.id.noticeLayout, "field 'noticeLayout'",
        LinearLayout.class);
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'",
        ConversationLayout.class);
  }

  /**
   * Can run only once, because a second call throws. It nulls every bound field, then detaches
   * both click listeners before dropping the saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.addressBook = null;
    target.title = null;
    target.newTextView = null;
    target.message = null;
    target.date = null;
    target.noticeLayout = null;
    target.mConversationLayout = null;

    addressBookView.setOnClickListener(null);
    addressBookView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
  }
}
