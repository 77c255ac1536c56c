// Stand-in for Tencent TUIKit's PopMenuAdapter: pop-menu rows showing each action's icon and name.
package com.tencent.qcloud.tim.uikit.component.action;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.RowAdapter;

import java.util.List;

public class PopMenuAdapter extends RowAdapter<PopMenuAction> {

    public void setDataSource(List<PopMenuAction> actions) {
        setItems(actions);
    }

    @Override
    protected View row(Context context, int position, PopMenuAction action) {
        TextView t = text(context, action.getActionName(), 0);
        t.setCompoundDrawablesWithIntrinsicBounds(action.getIconResId(), 0, 0, 0);
        return t;
    }
}
