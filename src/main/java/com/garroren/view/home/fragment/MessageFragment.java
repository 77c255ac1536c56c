/*
 * Shows the instant-messaging conversation list together with a system-notice summary row and an
 * address-book entry. Tapping a conversation opens ChatActivity with a ChatInfo built from it, and
 * a long press opens a two-item popup menu (pin or unpin, and delete) beside the row, whose
 * actions call back into the ConversationLayout. Conversations are reloaded through
 * ConversationManagerKit on every resume, and setUserVisibleHint forwards tab visibility changes
 * to onResume and onPause. Unread-notice updates arrive as MessageEvents over the event bus that
 * initData registers for, and they refresh the badge, title and time views.
 */
package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.model.entity.ModelSysUnreadNotice;
import com.garroren.model.event.MessageEvent;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.NoticeListActivity;
import com.garroren.view.home.im.ChatActivity;
import com.garroren.view.home.im.ContactActivity;
import com.garroren.view.home.im.style.ConversationLayoutStyle;
import com.govern.cadre.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.garroren.util.StringUtils;

/**
 * 消息.
 */
public class MessageFragment extends BaseFragment {
  @BindView(R.id.conversation_layout)
  ConversationLayout mConversationLayout;
  @BindView(R.id.addressBook)
  LinearLayout addressBook;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.newTextView)
  TextView newTextView;
  @BindView(R.id.message)
  TextView message;
  @BindView(R.id.date)
  TextView date;
  @BindView(R.id.noticeLayout)
  LinearLayout noticeLayout;

  /**
   * Most recently shown long-press menu; it is replaced on each showPopMenu call and read by the
   * item click handler and the timed dismissal.
   */
  private PopupWindow popupWindow;
  private ListView listView;
  private PopDialogAdapter popDialogAdapter;
  /**
   * Menu entries shared by every popup. The list is empty until initPopMenuActions fills it, and
   * showPopMenu shows nothing while it is empty.
   */
  private List<PopMenuAction> popMenuActions = new ArrayList<>();

  /**
   * Builds and shows the long-press menu at the given coordinates for the conversation at index. A
   * tapped item passes index and conversation to that action's listener, then closes the menu.
   */
  private void showPopMenu(int index, ConversationInfo conversationInfo, float relativeX, float relativeY) {
    if (popMenuActions == null || popMenuActions.size() == 0) {
      return;
    }
    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
    listView = contentView.findViewById(R.id.pop_menu_list);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PopMenuAction action = popMenuActions.get(position);
        if (action.getActionClickListener() != null) {
          action.getActionClickListener().onActionClick(index, conversationInfo);
        }
        popupWindow.dismiss();
      }
    });

    // Relabels the pin entry to match the conversation's state: a pinned conversation shows the
    // unpin text and an unpinned one shows the pin text. Matching is by resource string, so the
    // delete entry is left alone.
    for (int i = 0; i < popMenuActions.size(); i++) {
      PopMenuAction action = popMenuActions.get(i);
      if (conversationInfo.isTop()) {
        if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
          action.setActionName(getResources().getString(R.string.quit_chat_top));
        }
      } else {
        if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
          action.setActionName(getResources().getString(R.string.chat_top));
        }
      }
    }

    // A fresh adapter is made per popup and fed the shared list after relabelling, so it shows the
    // current names.
    popDialogAdapter = new PopDialogAdapter();
    listView.setAdapter(popDialogAdapter);
    popDialogAdapter.setDataSource(popMenuActions);

    // The float coordinates are truncated to whole pixels and the menu is positioned relative to
    // the fragment's root view.
    popupWindow = PopWindowUtil.popupWindow(contentView, rootView, (int) relativeX, (int) relativeY);
    // Closes the menu automatically ten seconds after it appears if no item was picked.
    rootView.postDelayed(new Runnable() {
      @Override
      public void run() {
        popupWindow.dismiss();
      }
    }, 10000);
  }

  /**
   * Anchors the menu at the row's left edge and vertical middle on screen. For example, a row at
   * (0, 400) with height 120 puts the menu at (0, 460).
   */
  private void showPopMenuAt(View view, int index, ConversationInfo conversationInfo) {
    int[] xy = new int[2];
    view.getLocationOnScreen(xy);
    int rx = xy[0];
    int ry = xy[1] + view.getHeight() / 2;
    showPopMenu(index, conversationInfo, rx, ry);
  }

  /**
   * Group conversations open as group chats and all others as one-to-one (C2C) chats, keyed by the
   * conversation id and titled with its title.
   */
  private void openChat(ConversationInfo conversationInfo) {
    ChatInfo chatInfo = new ChatInfo();
    chatInfo.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
    chatInfo.setId(conversationInfo.getId());
    chatInfo.setChatName(conversationInfo.getTitle());
    //open chat details interface
    ChatActivity.start(getActivity(), chatInfo);
  }


  /**
   * Rebuilds the two entries, pin first and delete second. Clearing before adding keeps repeated
   * calls from duplicating entries. The pin entry keeps one listener that calls setConversationTop
   * under either label showPopMenu gives it.
   */
  private void initPopMenuActions() {
    List<PopMenuAction> actions = new ArrayList<>();

    PopMenuAction action = new PopMenuAction();
    action.setActionName(getResources().getString(R.string.chat_top));
    action.setActionClickListener(new PopActionClickListener() {
      @Override
      public void onActionClick(int index, Object data) {
        ConversationInfo conversationInfo = (ConversationInfo) data;
        mConversationLayout.setConversationTop(index, conversationInfo);
      }
    });
    actions.add(action);

    action = new PopMenuAction();
    action.setActionClickListener(new PopActionClickListener() {
      @Override
      public void onActionClick(int index, Object data) {
        ConversationInfo conversationInfo = (ConversationInfo) data;
        mConversationLayout.deleteConversation(index, conversationInfo);
      }
    });
    action.setActionName(getResources().getString(R.string.chat_delete));
    actions.add(action);
    popMenuActions.clear();
    popMenuActions.addAll(actions);
  }

  @Override
  public void parseIntent(Intent arguments) {

  }

  /**
   * Registers on the event bus so onNetworkConnect receives notice updates. initDefault runs
   * before the built-in title bar is hidden and the custom style is applied.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    initToolbar(rootView);
    setTitleRes(R.string.nav_title_msg);
    registerEventBus();
    applyToolbarStyle();
    mConversationLayout.initDefault();

    mConversationLayout.getTitleBar().setVisibility(View.GONE);
    ConversationLayoutStyle.applyStyle(mConversationLayout);
    initPopMenuActions();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_message;
  }

  @Override
  public void initView() {
    // Listeners are attached only when the layout provides a list. A null conversation from a
    // click is ignored, and a long press hands the row view and position to showPopMenuAt.
    ConversationListLayout conversationList = mConversationLayout.getConversationList();
    if (conversationList != null) {
      conversationList.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
          if (conversationInfo != null) {
            openChat(conversationInfo);
          }
        }
      });

      mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
        @Override
        public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
          showPopMenuAt(view, position, conversationInfo);
        }
      });
    }
  }

  /**
   * Asks the conversation manager for the current list and installs the returned provider in the
   * list adapter; a failure only shows a long toast.
   */
  public void loadConversations() {
    ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
      @Override
      public void onError(String module, int errCode, String errMsg) {
        ToastUtil.toastLongMessage("加载消息失败");
      }

      @Override
      public void onSuccess(Object data) {
        // The callback can arrive after unbind has set mConversationLayout to null, so each step
        // is null-checked before the provider is installed.
        ConversationLayout conversationLayout = mConversationLayout;
        if (conversationLayout != null) {
          ConversationListLayout listLayout = conversationLayout.getConversationList();
          if (listLayout != null && listLayout.getAdapter() != null) {
            listLayout.getAdapter().setDataProvider((ConversationProvider) data);
          }
        }
      }
    });
  }

  /**
   * Handles only events of type EVENT_MESSAGE_SYSTEM, which carry a ModelSysUnreadNotice; other
   * types match no case and change nothing.
   */
  @Subscribe
  public void onNetworkConnect(MessageEvent event) {
    String action = event.getType();
    switch (action) {
      case "EVENT_MESSAGE_SYSTEM": {
        ModelSysUnreadNotice model = (ModelSysUnreadNotice) event.getData();
        if (StringUtils.isNotEmpty(model)) {
          // A positive count shows the badge with the number, so 3 shows "3". Zero or less clears
          // and hides the badge.
          if (model.getSysMsgCount() > 0) {
            newTextView.setText(model.getSysMsgCount() + "");
            newTextView.setVisibility(View.VISIBLE);
          } else {
            newTextView.setText("");
            newTextView.setVisibility(View.GONE);
          }

          // Title and creation time are each shown only when non-empty; otherwise they are hidden
          // and cleared so text from an earlier event does not linger.
          if (StringUtils.isNotEmpty(model.getMsgTitle())) {
            message.setVisibility(View.VISIBLE);
            message.setText(model.getMsgTitle());
          } else {
            message.setVisibility(View.GONE);
            message.setText("");
          }

          if (StringUtils.isNotEmpty(model.getCreatorTime())) {
            date.setVisibility(View.VISIBLE);
            date.setText(model.getCreatorTime());
          } else {
            date.setVisibility(View.GONE);
            date.setText("");
          }
        }
      }
      break;
    }
  }

  /**
   * Reloads conversations each time the fragment resumes.
   */
  @Override
  public void onResume() {
    super.onResume();
    loadConversations();
  }

  /**
   * Becoming visible while already resumed and attached runs onResume, and so reloads the list;
   * becoming hidden runs onPause.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && isResumed() && isAdded()) {
      onResume();
    } else if (!isVisibleToUser) {
      onPause();
    }
  }

  /**
   * The address-book row opens the contact list and the notice row opens the notice list.
   */
  @OnClick({R.id.addressBook, R.id.noticeLayout})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.addressBook:
        ContactActivity.start(getActivity());
        break;
      case R.id.noticeLayout:
        NoticeListActivity.start(getActivity());
        break;
    }
  }
}
