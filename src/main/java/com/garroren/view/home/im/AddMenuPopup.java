/*
 * Builds a popup menu of contact and group actions and shows it near the top-right of an
 * activity's window. The constructor picks the list of actions from contactsType. show() inflates
 * a list backed by PopMenuAdapter and dims the activity window to half opacity, and the dismiss
 * listener brings the window back to full opacity. Every item shares one listener, which opens the
 * matching screen by comparing the action's display name with string resources and then dismisses
 * the popup. popupWindow exists only after show() has run, so dismiss() relies on show() having
 * been called first.
 */
package com.garroren.view.home.im;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garroren.view.home.AddressBookActivity;
import com.govern.cadre.R;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class AddMenuPopup {
    private Activity activity;
    private ListView listView;
    private PopupWindow popupWindow;
    private PopMenuAdapter popMenuAdapter;
    /**
     * Filled by buildActions and given to the adapter in show(). The item click handler reads this
     * list by adapter position, so it must keep the same order as the adapter's data.
     */
    private List<PopMenuAction> actions = new ArrayList<>();
    private View anchorView;

    public AddMenuPopup(Activity context, View anchor, int contactsType) {
        activity = context;
        anchorView = anchor;
        buildActions(contactsType);
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup. FLAG_DIM_BEHIND is added
     * on every call, including the restore to 1.0.
     */
    private void setWindowAlpha(float alpha) {
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void buildActions(int contactsType) {
        // Matching is by display name. An action named neither add_friend nor add_group, such as
        // start_conversation or the create entries, only dismisses the popup.
        PopActionClickListener listener = new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                PopMenuAction action = (PopMenuAction) data;
                if (TextUtils.equals(action.getActionName(), activity.getResources().getString(R.string.add_friend))) {
                    AddressBookActivity.start(activity);
                }
                if (TextUtils.equals(action.getActionName(), activity.getResources().getString(R.string.add_group))) {
                    StartGroupChatActivity.start(activity);
                }
                popupWindow.dismiss();
            }
        };

        List<PopMenuAction> data = new ArrayList<>();

        PopMenuAction c2cConversation = new PopMenuAction();

        // contactsType picks the menu. A value of 1 gives add friend and add group. A value of 2
        // gives start conversation plus the three create entries. Any other value gives only the
        // three create entries.
        if (contactsType == 2) {
            c2cConversation.setActionName(activity.getResources().getString(R.string.start_conversation));
            c2cConversation.setActionClickListener(listener);
            c2cConversation.setIconResId(R.mipmap.create_c2c);
            data.add(c2cConversation);
        }

        if (contactsType == 1) {
            PopMenuAction addFriend = new PopMenuAction();
            addFriend.setActionName(activity.getResources().getString(R.string.add_friend));
            addFriend.setIconResId(R.drawable.group_new_friend);
            addFriend.setActionClickListener(listener);
            data.add(addFriend);

            PopMenuAction addGroup = new PopMenuAction();
            addGroup.setActionName(activity.getResources().getString(R.string.add_group));
            addGroup.setIconResId(R.mipmap.ic_contact_join_group);
            addGroup.setActionClickListener(listener);
            data.add(addGroup);
        }

        if (contactsType != 1) {
            PopMenuAction createPrivateGroup = new PopMenuAction();
            createPrivateGroup.setActionName(activity.getResources().getString(R.string.create_private_group));
            createPrivateGroup.setIconResId(R.drawable.group_icon);
            createPrivateGroup.setActionClickListener(listener);
            data.add(createPrivateGroup);

            PopMenuAction createGroupChat = new PopMenuAction();
            createGroupChat.setActionName(activity.getResources().getString(R.string.create_group_chat));
            createGroupChat.setIconResId(R.drawable.group_icon);
            createGroupChat.setActionClickListener(listener);
            data.add(createGroupChat);

            PopMenuAction createChatRoom = new PopMenuAction();
            createChatRoom.setActionName(activity.getResources().getString(R.string.create_chat_room));
            createChatRoom.setIconResId(R.drawable.group_icon);
            createChatRoom.setActionClickListener(listener);
            data.add(createChatRoom);
        }

        // Clearing before addAll makes a rebuild replace the list rather than add to it.
        actions.clear();
        actions.addAll(data);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isPopupShowing() {
        if (null == popupWindow) {
            return false;
        }

        return popupWindow.isShowing();
    }

    /**
     * With no actions, nothing is created, popupWindow stays null, and isPopupShowing() returns
     * false.
     */
    public void show() {
        if (null == actions || actions.size() == 0) {
            return;
        }
        // Each call builds a new PopupWindow and adapter, replacing any earlier references.
        popupWindow = new PopupWindow(activity);
        popMenuAdapter = new PopMenuAdapter();
        popMenuAdapter.setDataSource(actions);
        View contentView = (LayoutInflater.from(activity)).inflate(R.layout.conversation_pop_menu, null);
        popupWindow.setContentView(contentView);
        listView = (ListView) contentView.findViewById(R.id.conversation_pop_list);
        listView.setAdapter(popMenuAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = (PopMenuAction) popMenuAdapter.getItem(position);
                if (null != action && null != action.getActionClickListener()) {
                    // The listener gets the entry from this class's actions list rather than the
                    // adapter's item. Both match by position because the adapter was given this
                    // same list.
                    action.getActionClickListener().onActionClick(position, actions.get(position));
                }
            }
        });
        popupWindow.setWidth(ScreenUtil.getPxByDp(160));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.top_pop));
        // A focusable popup that accepts outside touches can be closed by tapping outside it, and
        // that close runs the alpha restore below.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        setWindowAlpha(0.5f);
        // The popup is placed from the top-right of the anchor's window, 15dp in from the right
        // edge and 80dp down.
        popupWindow.showAtLocation(anchorView, Gravity.RIGHT | Gravity.TOP, ScreenUtil.getPxByDp(15), ScreenUtil.getPxByDp(80));
        // The listener is attached after showAtLocation but still runs on the later dismiss,
        // setting the window alpha back to 1.0.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }
}
