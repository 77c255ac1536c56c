/*
 * Binds the single WebView with id content into a RecruitStudentInfolActivity target. Unbind
 * clears that field and throws if the bindings were already cleared.
 */
package com.garroren.view.news;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class RecruitStudentInfolActivity_ViewBinding implements Unbinder {
  private RecruitStudentInfolActivity target;
  
  @UiThread
  public RecruitStudentInfolActivity_ViewBinding(RecruitStudentInfolActivity target,
      View source) {
    this.target = target;
    
    // Fails at bind time with an exception if the layout has no view with this id.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    RecruitStudentInfolActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.content = null;
  }
}
