/*
 * Connects RegisterActivity's fields, its phone-text watcher and its button clicks to the layout.
 * The phone field gets a TextWatcher that forwards the edited text to phoneInputWatcher after
 * every change. getCodeBtn and nextBtn get debounced listeners that call onViewClicked. unbind
 * clears the fields, removes the watcher and listeners, and throws if called twice.
 */
package com.garroren.view.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.govern.cadre.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View inputPhoneView;
    private TextWatcher inputPhoneTextWatcher;
    private View getCodeBtnView;
    private View nextBtnView;

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the watcher, so the description names both in the
        // missing-view error.
        view = Utils.findRequiredView(source, R.id.inputPhone, "field 'inputPhone' and method 'phoneInputWatcher'");
        // castView throws if the view is not an EditText.
        target.inputPhone = Utils.castView(view, R.id.inputPhone, "field 'inputPhone'", EditText.class);
        inputPhoneView = view;
        // Only afterTextChanged forwards, so phoneInputWatcher sees the finished text once per
        // edit; the other two callbacks are empty.
        inputPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.phoneInputWatcher(editable);
            }
        };
        ((TextView) view).addTextChangedListener(inputPhoneTextWatcher);
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getCodeBtn, "field 'getCodeBtn' and method 'onViewClicked'");
        target.getCodeBtn = Utils.castView(view, R.id.getCodeBtn, "field 'getCodeBtn'", Button.class);
        getCodeBtnView = view;
        // Debouncing drops repeat clicks until the listener re-enables, so a double tap sends one
        // SMS request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
        nextBtnView = view;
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
        // The watcher must be removed using the same instance that was added, which is why the
        // binding keeps it in a field.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPhone = null;
        target.inputCode = null;
        target.getCodeBtn = null;
        target.nextBtn = null;

        ((TextView) inputPhoneView).removeTextChangedListener(inputPhoneTextWatcher);
        inputPhoneTextWatcher = null;
        inputPhoneView = null;
        getCodeBtnView.setOnClickListener(null);
        getCodeBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
