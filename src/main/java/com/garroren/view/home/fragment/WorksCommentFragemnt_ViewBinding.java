/*
 * Connects WorksCommentFragemnt to its inflated layout. The constructor looks up each bound view
 * by id and assigns it to the fragment's field, then routes replayBgLayout and commitBtn clicks to
 * onReplayBgClicked and onViewClicked. unbind reverses this exactly once, nulling the fields and
 * detaching both listeners.
 */
package com.garroren.view.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksCommentFragemnt_ViewBinding implements Unbinder {
  private WorksCommentFragemnt target;

  /**
   * Kept so unbind can remove the overlay's click listener after the fragment's own field has been
   * nulled.
   */
  private View replayBgView;

  /**
   * The fragment has no field for the commit button, so this reference is unbind's only handle for
   * detaching its listener.
   */
  private View commitBtnView;

  @UiThread
  public WorksCommentFragemnt_ViewBinding(final WorksCommentFragemnt target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type; the quoted text goes into that message.
    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mList'", VRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", EditText.class);
    target.adviceLayout = Utils.findRequiredViewAsType(source, R.id.adviceLayout, "field 'adviceLayout'", LinearLayout.class);
    View view;
    // replayBgLayout is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.replayBgLayout, "field 'replayBgLayout' and method 'onReplayBgClicked'");
    target.replayBgLayout = Utils.castView(view, R.id.replayBgLayout, "field 'replayBgLayout'", RelativeLayout.class);
    replayBgView = view;
    // The debouncing listener drops a click that arrives right after another before calling the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplayBgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksCommentFragemnt target = this.target;
    // A second unbind is an error, not a no-op, because target was nulled the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
    target.commentText = null;
    target.adviceLayout = null;
    target.replayBgLayout = null;

    replayBgView.setOnClickListener(null);
    replayBgView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
