// Stand-in for XPopup's BasePopupView: a popup laid over the activity's content, showing getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    /** Dragging the popup away is not offered by this stand-in; the setting is kept only. */
    public boolean enableDrag = true;
    public PopupPosition popupPosition;
    /** Holds the popup's own layout; the rest of this view is the shaded background. */
    protected final FrameLayout content;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        content = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
        content.setClickable(true);
        addView(content);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        setFocusableInTouchMode(true);
    }

    private static int limit(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        if (max <= 0 || mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the popup's layout in px, 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the popup's layout in px, 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the popup's layout sits over the screen. */
    protected LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called once, after the layout is inflated (onCreate). */
    protected void onCreate() {
    }

    /** Called after each dismiss (onDismiss). */
    protected void onDismiss() {
    }

    /** Called each time the popup is shown (onShow). */
    protected void onShow() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            }
            onCreate();
        }
        content.setLayoutParams(contentParams());
        setBackgroundColor(hasShadowBg ? 0x80000000 : 0);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        return this;
    }

    /** Dismisses the popup. */
    public void dismiss() {
        if (showing) {
            // The library animates the popup out before removing it; this stub removes it at once.
            showing = false;
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    /** Whether the popup is showing. */
    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            if (dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
