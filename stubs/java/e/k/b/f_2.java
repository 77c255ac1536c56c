// Stand-in for XPopup under its shrunk name e.k.b.f_2; f_2.a is its Builder.
package e.k.b;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

public class f_2 extends XPopup {

    public static class a extends XPopup.Builder {

        public a(Context context) {
            super(context);
        }

        /** Whether a tap outside the popup dismisses it. */
        public a a(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the back key dismisses the popup. */
        public a b(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether the popup may be dragged away. */
        public a b(boolean enableDrag) {
            this.enableDrag = enableDrag;
            return this;
        }

        /** Whether the screen behind the popup is shaded. */
        public a c(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** A list of choices from the bottom of the screen. */
        public BasePopupView a(String title, String[] data, e.k.b.i.f_2 listener) {
            return asCustom(new BottomListPopupView(context, title, data, listener));
        }

        public BasePopupView a(BasePopupView popup) {
            return asCustom(popup);
        }
    }
}
