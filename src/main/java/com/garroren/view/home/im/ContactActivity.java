/*
 * Shows the IM contact list with an add menu in the toolbar. The list is re-initialised on every
 * onResume. Tapping row 0 opens the group list, row 1 opens the blacklist, and any other row opens
 * that contact's profile. The toolbar add action toggles an AddMenuPopup anchored on the toolbar.
 */
package com.garroren.view.home.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ContactActivity extends BaseActivity {

    /**
     * Created in initView just before the menu that uses it is installed, so onAddClicked finds it
     * set.
     */
    private AddMenuPopup contactActionHelper;

    /**
     * Unlike the other start methods here, no new-task flag is added, so the caller should pass an
     * Activity context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ContactActivity.class);
        context.startActivity(starter);

    }

    @BindView(R.id.contact_layout)
    ContactLayout mContactLayout;

    private void refreshContacts() {
        mContactLayout.initDefault();
    }

    /**
     * A tap hides the popup when it is showing and shows it otherwise.
     */
    private void onAddClicked() {
        if (contactActionHelper.isPopupShowing()) {
            contactActionHelper.dismiss();
        } else {
            contactActionHelper.show();
        }
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("通讯录");
        showBackButton();
        hideTitleDivider();

        contactActionHelper = new AddMenuPopup(this, this.getToolbar(), 1);
        setToolbarMenu(R.menu.menu_im_add, item -> {
            if (item.getItemId() == R.id.action_add) {
                onAddClicked();
            }
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initData() {
        // The kit's title bar is hidden; the activity toolbar carries the title and add menu.
        mContactLayout.getTitleBar().setVisibility(View.GONE);
        mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // The first two rows are fixed entries rather than contacts; from position 2 on,
                // the tapped contact is passed to the profile screen.
                if (position == 0) {
                    GroupListActivity.start(ContactActivity.this);
                } else if (position == 1) {
                    BlackListActivity.start(ContactActivity.this);
                } else {
                    FriendProfileActivity.start(ContactActivity.this, contact);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls initDefault again on each resume, so the list is rebuilt after returning from
        // screens opened here.
        refreshContacts();
    }

}
