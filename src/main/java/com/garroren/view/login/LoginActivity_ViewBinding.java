/*
 * Wires LoginActivity's fields and click handling to its layout. The constructor looks up the logo
 * and the two text fields, then attaches debounced click listeners to four controls, all routed to
 * onViewClicked. unbind reverses this once, clearing the fields and listeners so the views no
 * longer hold the activity.
 */
package com.garroren.view.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.EditTextWithDel;
import com.govern.cadre.R;
import com.ruffian.library.widget.RImageView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginBtnView;
    private View switchTextView;
    private View visitorLoginView;
    private View forgotPassView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequired* throws if the id is missing from source, and the quoted text names the
        // field in that error.
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", RImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", EditTextWithDel.class);
        target.passText = Utils.findRequiredViewAsType(source, R.id.passText, "field 'passText'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
        loginBtnView = view;
        // DebouncingOnClickListener drops further clicks on any bound view until its posted
        // re-enable runs, so a double tap does not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // switchText is bound like the others, but onViewClicked has no case for its id.
        view = Utils.findRequiredView(source, R.id.switchText, "method 'onViewClicked'");
        switchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.visitorLogin, "method 'onViewClicked'");
        visitorLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgotPass, "method 'onViewClicked'");
        forgotPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoImage = null;
        target.nameText = null;
        target.passText = null;

        // Removing the listeners matters because each anonymous listener captures target.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        switchTextView.setOnClickListener(null);
        switchTextView = null;
        visitorLoginView.setOnClickListener(null);
        visitorLoginView = null;
        forgotPassView.setOnClickListener(null);
        forgotPassView = null;
    }
}
