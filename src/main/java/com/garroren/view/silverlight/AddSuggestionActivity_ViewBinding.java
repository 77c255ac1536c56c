/*
 * Connects the tag grid, text input and submit button of the suggestion form to their views by id.
 * Clicks on the button are routed to onViewClicked through a debouncing listener. unbind clears
 * the fields and removes that listener.
 */
package com.garroren.view.silverlight;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.component.VRecyclerView;
import com.govern.cadre.R;

public class AddSuggestionActivity_ViewBinding implements Unbinder {
    private AddSuggestionActivity target;

    /**
     * Holds the button view itself, so unbind can still remove its listener after the target's
     * button field has been nulled.
     */
    private View addSuggestionView;

    @UiThread
    public AddSuggestionActivity_ViewBinding(AddSuggestionActivity target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.taglist, "field 'mList'", VRecyclerView.class);
        target.inputText = Utils.findRequiredViewAsType(source, R.id.inputText, "field 'inputText'", EditText.class);
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is a Button.
        View view = Utils.findRequiredView(source, R.id.addSuggestion, "field 'addSuggestion' and method 'onViewClicked'");
        target.addSuggestion = Utils.castView(view, R.id.addSuggestion, "field 'addSuggestion'", Button.class);
        addSuggestionView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap does not call onViewClicked twice through this listener.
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
        AddSuggestionActivity target = this.target;
        // Only one unbind is allowed; a repeat throws once the target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.inputText = null;
        target.addSuggestion = null;

        // The click listener is removed as well, so the view no longer refers to the activity
        // through the listener.
        addSuggestionView.setOnClickListener(null);
        addSuggestionView = null;
    }
}
