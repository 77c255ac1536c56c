/*
 * Connects an OldPaymentActivity to the views of its layout and detaches them again. The
 * constructor looks up the name and ID text views and the list by id and stores them in the
 * activity's fields. unbind sets those fields back to null, and a second unbind throws.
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

/**
 * 历年缴费查询
 */
public class OldPaymentActivity_ViewBinding implements Unbinder {
    private OldPaymentActivity target;

    @UiThread
    public OldPaymentActivity_ViewBinding(OldPaymentActivity target, View source) {
        this.target = target;

        target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
        target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldPaymentActivity target = this.target;
        // The cleared target acts as a once-only flag, so a repeated unbind fails loudly instead
        // of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.real_name = null;
        target.id_card = null;
        target.mList = null;
    }
}
