/*
 * Wires BaseInfoActivity's eleven TextView fields to the views with matching ids in the inflated
 * layout, and releases them on unbind.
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
 * 基本信息
 */

public class BaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null here marks the binding as already released.
     */
    private BaseInfoActivity target;

    @UiThread
    public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a TextView. A layout that
        // drops one of these ids therefore fails at binding time, not at the first setText.
        target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
        target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
        target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
        target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.dateOfBirth, "field 'dateOfBirth'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'workTime'", TextView.class);
        target.registeredType = Utils.findRequiredViewAsType(source, R.id.registeredType, "field 'registeredType'", TextView.class);
        target.administrativeDivision = Utils.findRequiredViewAsType(source, R.id.administrativeDivision, "field 'administrativeDivision'", TextView.class);
        target.personalNum = Utils.findRequiredViewAsType(source, R.id.personalNum, "field 'personalNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseInfoActivity target = this.target;
        // target is nulled right after this check, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released while the activity object still exists.
        // Code that reads them after unbind gets null.
        target.real_name = null;
        target.cardType = null;
        target.id_card = null;
        target.phone = null;
        target.sex = null;
        target.nation = null;
        target.dateOfBirth = null;
        target.workTime = null;
        target.registeredType = null;
        target.administrativeDivision = null;
        target.personalNum = null;

    }
}
