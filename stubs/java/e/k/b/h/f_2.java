// Stand-in for XPopup's PopupType enum (shrunk name e.k.b.h.f_2): the kind of popup.
package e.k.b.h;

public enum f_2 {
    Center, Bottom
}
