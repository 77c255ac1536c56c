// Stand-in for XPopup's PopupPosition enum (com.lxj.xpopup.enums.PopupPosition), written from its callers: which side a popup comes from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
