/*
 * Lists the user's groups in a ContactListView and opens a group chat when a row is tapped. The
 * toolbar's add action opens the group-creation screen. The list loads in initData and reloads on
 * every onResume, so a group created on another screen shows up when the user returns here.
 */
package com.garroren.view.home.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class GroupListActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GroupListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.group_list)
    ContactListView mListView;


    @Override
    public void parseIntent(Intent intent) {

    }
    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("我的群聊");
        showBackButton();
        initStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_group_list;
    }

    @Override
    public void initData() {
        // Source type 3 is passed to the list view here and again in refreshList, so both load the
        // same kind of data.
        mListView.loadDataSource(3);
        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                ChatInfo info = new ChatInfo();
                info.setType(TIMConversationType.Group);
                // The chat title falls back from remark to nickname to the raw id. For example, an
                // empty remark and the nickname "Team" give "Team". The id is always used as the
                // conversation id.
                String name = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    name = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    name = contact.getNickname();
                }
                info.setChatName(name);
                info.setId(contact.getId());
                ChatActivity.start(GroupListActivity.this, info);
            }
        });
        setToolbarMenu(R.menu.menu_im_add_friend, item -> {
            if (item.getItemId() == R.id.action_add_user) {
                StartGroupChatActivity.start(this);
            }
            return true;
        });
    }

    /**
     * Reloads with the same source type as initData. Called from onResume so the list is fresh
     * each time the screen comes back to the front.
     */
    public void refreshList() {
        mListView.loadDataSource(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }
}
