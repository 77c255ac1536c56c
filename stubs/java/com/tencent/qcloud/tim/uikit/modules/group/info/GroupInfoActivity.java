// Stand-in for Tencent TUIKit's GroupInfoActivity: shows the group named by the "group_id" extra (name, id, owner, members) from ImStore.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.tencent.imsdk.ImStore;
import com.tencent.qcloud.tim.uikit.base.RowAdapter;

public class GroupInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("group_id");
        ImStore.Group group = ImStore.group(id);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(RowAdapter.text(this, "群ID: " + id, 16));
        if (group != null) {
            layout.addView(RowAdapter.text(this, "群名称: " + group.name, 16));
            layout.addView(RowAdapter.text(this, "群主: " + group.owner, 16));
            layout.addView(RowAdapter.text(this, "群成员: " + TextUtils.join("、", group.members), 16));
        }
        setContentView(layout);
    }
}
