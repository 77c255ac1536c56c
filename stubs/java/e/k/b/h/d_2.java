// Stand-in for XPopup's PopupPosition enum (shrunk name e.k.b.h.d_2): which side a popup comes from.
package e.k.b.h;

public enum d_2 {
    Left, Right, Top, Bottom
}
