// Stand-in for XPopup (com.lxj.xpopup.XPopup): its Builder sets a popup's options and hands it back to be shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        protected final Context context;
        protected boolean dismissOnTouchOutside = true;
        protected boolean dismissOnBackPressed = true;
        protected boolean hasShadowBg = true;
        protected boolean enableDrag = true;
        protected e.k.b.h.d_2 popupPosition;
        protected e.k.b.h.f_2 popupType;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup dismisses it. */
        public Builder a(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** The kind of popup; the popup's own class decides how it is laid out. */
        public Builder a(e.k.b.h.f_2 popupType) {
            this.popupType = popupType;
            return this;
        }

        /** Which side the popup comes from. */
        public Builder a(e.k.b.h.d_2 popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.hasShadowBg = hasShadowBg;
            popup.enableDrag = enableDrag;
            popup.popupPosition = popupPosition;
            return popup;
        }
    }
}
