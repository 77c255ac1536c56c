/*
 * Connects WoksDetailAvtivity's annotated view fields and its onViewClicked handler to views in
 * the inflated layout, and undoes that on unbind. The constructor finds each view by id; the
 * required lookups fail with an error naming the field or method if an id is missing or has the
 * wrong type. Four clickable views get a debouncing listener that forwards to onViewClicked, and
 * each one is also kept in a field here so unbind can detach it. unbind clears the activity's
 * fields and listeners and can succeed only once.
 */
package com.garroren.view.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WoksDetailAvtivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what stops a second unbind.
   */
  private WoksDetailAvtivity target;

  /**
   * Kept so unbind can remove the listeners, even for views that have no field in the activity.
   */
  private View likeBtn;
  private View commitBtn;
  private View btnRetry;
  private View btnRead;

  @UiThread
  public WoksDetailAvtivity_ViewBinding(final WoksDetailAvtivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the error message if the view is missing or has a
    // different type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.detailList = Utils.findRequiredViewAsType(source, R.id.detailList, "field 'detailList'", VRecyclerView.class);
    target.readLayout = Utils.findRequiredViewAsType(source, R.id.readLayout, "field 'readLayout'", LinearLayout.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.likeBtn, "field 'likeBtn' and method 'onViewClicked'");
    target.likeBtn = Utils.castView(view, R.id.likeBtn, "field 'likeBtn'", RelativeLayout.class);
    likeBtn = view;
    // The debouncing listener drops a click that follows too soon after the previous one, so a
    // fast double tap on like does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnRetry and btnRead are looked up only to attach the click handler; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'onViewClicked'");
    btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRead, "method 'onViewClicked'");
    btnRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WoksDetailAvtivity target = this.target;
    // A second unbind throws instead of failing on the null references cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.detailList = null;
    target.readLayout = null;
    target.commentText = null;
    target.likeBtn = null;
    target.likeIcon = null;
    target.likeCount = null;
    target.commitBtn = null;

    // Detaching the listeners stops the views from holding on to the activity through the handler
    // after unbind.
    likeBtn.setOnClickListener(null);
    likeBtn = null;
    commitBtn.setOnClickListener(null);
    commitBtn = null;
    btnRetry.setOnClickListener(null);
    btnRetry = null;
    btnRead.setOnClickListener(null);
    btnRead = null;
  }
}
