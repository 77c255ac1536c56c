/*
 * Assigns EndowmentInsuranceActivity's two header TextViews and seven menu LinearLayouts from the
 * inflated layout, and nulls them all again on unbind.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

/***
 * 养老保险
 */

public class EndowmentInsuranceActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. Null means the views have already been
     * released.
     */
    private EndowmentInsuranceActivity target;

    @UiThread
    public EndowmentInsuranceActivity_ViewBinding(EndowmentInsuranceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or names a view of another type. The
        // quoted field name appears in that error text.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
        // The menu rows are bound as LinearLayout, so the layout must declare these ids on
        // LinearLayout views or binding fails.
        target.ll_base_info = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'll_base_info'", LinearLayout.class);
        target.ll_account_info = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'll_account_info'", LinearLayout.class);
        target.ll_payment_search = Utils.findRequiredViewAsType(source, R.id.ll_payment_search, "field 'll_payment_search'", LinearLayout.class);
        target.ll_now_annuity = Utils.findRequiredViewAsType(source, R.id.ll_now_annuity, "field 'll_now_annuity'", LinearLayout.class);
        target.ll_now_payment = Utils.findRequiredViewAsType(source, R.id.ll_now_payment, "field 'll_now_payment'", LinearLayout.class);
        target.ll_old_payment = Utils.findRequiredViewAsType(source, R.id.ll_old_payment, "field 'll_old_payment'", LinearLayout.class);
        target.ll_transferred_info = Utils.findRequiredViewAsType(source, R.id.ll_transferred_info, "field 'll_transferred_info'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EndowmentInsuranceActivity target = this.target;
        // unbind can succeed only once. This null check, together with the reset on the next line,
        // makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any code that reads these fields after unbind gets null, including the header views and
        // the click targets.
        target.tv_name = null;
        target.tv_id_card = null;
        target.ll_base_info = null;
        target.ll_account_info = null;
        target.ll_payment_search = null;
        target.ll_now_annuity = null;
        target.ll_now_payment = null;
        target.ll_old_payment = null;
        target.ll_transferred_info = null;
    }
}
