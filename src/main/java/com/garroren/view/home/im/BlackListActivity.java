/*
 * Lists the instant-messaging blacklist through ContactListView and opens a contact's profile when
 * a row is tapped. The list is loaded in initData and loaded again on every onResume, so it is
 * refreshed after returning from the profile screen.
 */
package com.garroren.view.home.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class BlackListActivity extends BaseActivity {

    @BindView(R.id.black_list)
    ContactListView mListView;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BlackListActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("黑名单");
        showBackButton();
        hideTitleDivider();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_black_list;
    }

    @Override
    public void initData() {
        mListView.loadDataSource(ContactListView.DataSource.BLACK_LIST);
        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // The ContactItemBean is the Serializable payload that FriendProfileActivity hands
                // to its profile layout.
                FriendProfileActivity.start(BlackListActivity.this, contact);
            }
        });

    }

    public void reloadBlackList() {
        mListView.loadDataSource(ContactListView.DataSource.BLACK_LIST);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadBlackList();
    }
}
