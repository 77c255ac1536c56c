// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces.OnSelectListener), written from its callers: told which list entry was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
