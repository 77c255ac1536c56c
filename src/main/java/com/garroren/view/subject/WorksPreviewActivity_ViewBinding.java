/*
 * Wires a WorksPreviewActivity to its pager, its main linear layout and a back view whose clicks
 * call the activity's onViewClicked; unbind undoes all three and can be called only once.
 */
package com.garroren.view.subject;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.ninegrid.CustomViewPager;
import com.govern.cadre.R;

public class WorksPreviewActivity_ViewBinding implements Unbinder {
  private WorksPreviewActivity target;

  /**
   * Kept so unbind can remove the back view's click listener after the target reference has been
   * cleared.
   */
  private View backView;

  @UiThread
  public WorksPreviewActivity_ViewBinding(WorksPreviewActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.imageBrowseViewPager, "field 'viewPager'", CustomViewPager.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a fast double tap runs onViewClicked only once.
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
    WorksPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.main_linear = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
