// Stand-in for XPopup's PopupType enum (com.lxj.xpopup.enums.PopupType), written from its callers: the kind of popup.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom
}
