// Stand-in for Tencent TUIKit's ContactLayout: title and the contact book list.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.RowAdapter;

public class ContactLayout extends LinearLayout {
    /**
     * A plain TextView here; TUIKit's getTitleBar gives a TitleBarLayout with left and right
     * buttons.
     */
    private final TextView titleBar;
    private final ContactListView list;

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = RowAdapter.text(context, "通讯录", 18);
        addView(titleBar);
        list = new ContactListView(context, null);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** (Re)loads the contact book. */
    public void initDefault() {
        list.loadDataSource(ContactListView.DataSource.CONTACT_LIST);
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    public ContactListView getContactListView() {
        return list;
    }
}
