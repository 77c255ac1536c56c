// Stand-in for XPopup (com.lxj.xpopup.XPopup): its Builder sets a popup's options and hands it back to be shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        protected final Context context;
        protected boolean dismissOnTouchOutside = true;
        protected boolean dismissOnBackPressed = true;
        protected boolean hasShadowBg = true;
        protected boolean enableDrag = true;
        protected PopupPosition popupPosition;
        protected PopupType popupType;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup dismisses it. */
        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the back key dismisses the popup. */
        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether the popup may be dragged away. */
        public Builder enableDrag(boolean enableDrag) {
            this.enableDrag = enableDrag;
            return this;
        }

        /** Whether the screen behind the popup is shaded. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The kind of popup; the popup's own class decides how it is laid out. */
        public Builder popupType(PopupType popupType) {
            this.popupType = popupType;
            return this;
        }

        /** Which side the popup comes from. */
        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        /** A list of choices from the bottom of the screen. */
        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, data, listener));
        }

        /**
         * Unlike the library, this stub does not pass popupType to the popup; only the four flags
         * and popupPosition are copied.
         */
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
