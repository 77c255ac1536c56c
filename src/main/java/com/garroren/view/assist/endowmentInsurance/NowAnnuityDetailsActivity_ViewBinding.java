/*
 * Assigns NowAnnuityDetailsActivity's seven TextView fields from the inflated layout by id, and
 * releases them on unbind.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.govern.cadre.R;

/**
 * 本年年金查询详情
 */

public class NowAnnuityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind. A null value means the binding has already been
     * released.
     */
    private NowAnnuityDetailsActivity target;

    @UiThread
    public NowAnnuityDetailsActivity_ViewBinding(NowAnnuityDetailsActivity target, View source) {
        this.target = target;

        // Each call throws if its id is not in the layout or the view is not a TextView, so a
        // missing detail field stops binding with an error naming that field.
        target.payment_date = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'payment_date'", TextView.class);
        target.payment_type = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'payment_type'", TextView.class);
        target.company_payment_proportion = Utils.findRequiredViewAsType(source, R.id.company_payment_proportion, "field 'company_payment_proportion'", TextView.class);
        target.personal_payment_proportion = Utils.findRequiredViewAsType(source, R.id.personal_payment_proportion, "field 'personal_payment_proportion'", TextView.class);
        target.company_payment_amount = Utils.findRequiredViewAsType(source, R.id.company_payment_amount, "field 'company_payment_amount'", TextView.class);
        target.personal_payment_amount = Utils.findRequiredViewAsType(source, R.id.personal_payment_amount, "field 'personal_payment_amount'", TextView.class);
        target.arrival_date = Utils.findRequiredViewAsType(source, R.id.arrival_date, "field 'arrival_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NowAnnuityDetailsActivity target = this.target;
        // Guards against a second unbind. The reset on the next line makes any repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared, the activity no longer holds its views, and any later read of
        // these fields returns null.
        target.payment_date = null;
        target.payment_type = null;
        target.company_payment_proportion = null;
        target.personal_payment_proportion = null;
        target.company_payment_amount = null;
        target.personal_payment_amount = null;
        target.arrival_date = null;
    }
}
