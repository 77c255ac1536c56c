/*
 * Lets the user pick contacts and create a group chat through the app's own API. initView adds the
 * current user as owner to selectedMembers, loads the selectable contacts, and keeps
 * selectedMembers in step with each check and uncheck. The toolbar's confirm action calls
 * createGroup. createGroup builds a name from the members, sends it and the member ids to
 * createTeam, and on result code 1 opens the new group's chat and closes this screen. The creating
 * flag blocks repeat submits while a request is in flight.
 */
package com.garroren.view.home.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import timber.log.Timber;

public class StartGroupChatActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StartGroupChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.group_create_member_list)
    ContactListView mContactListView;

    /**
     * Set before the request and cleared in onFailure. A tap on confirm while it is true does
     * nothing.
     */
    private boolean creating;
    private ArrayList<GroupMemberInfo> selectedMembers = new ArrayList<>();

    /**
     * Set by setGroupType from the "type" extra and used in createGroup as an index into
     * groupTypes. It stays -1 until setGroupType runs.
     */
    private int groupTypeIndex = -1;
    /**
     * Passed unchanged to GroupInfo.setJoinType.
     */
    private int joinType = 2;
    private ArrayList<String> joinTypes = new ArrayList<>();
    private ArrayList<String> groupTypes = new ArrayList<>();

    @Override
    public void parseIntent(Intent intent) {

    }
    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("添加群聊");
        showBackButton();
        initStatusBar();

        String[] typeNames = getResources().getStringArray(R.array.group_type);
        groupTypes.addAll(Arrays.asList(typeNames));
        String[] joinTypes = getResources().getStringArray(R.array.group_join_type);
        this.joinTypes.addAll(Arrays.asList(joinTypes));

        // 将当前用户作为群主加入成员列表
        ModelUserInfo user = TUser.getInstance().getUser();
        GroupMemberInfo owner = new GroupMemberInfo();
        owner.setAccount(user.getUserId());
        owner.setNickName(user.getRealName());
        owner.setIconUrl(user.getHeadImg());
        TIMGroupMemberInfo selfInfo = new TIMGroupMemberInfo(user.getUserId());
        selfInfo.setNameCard(user.getRealName());
        owner.setDetail(selfInfo);
        // The owner sits at index 0. The uncheck handler removes it only if a contact shares the
        // user's id.
        selectedMembers.add(0, owner);

        mContactListView.loadDataSource(1);
        mContactListView.setOnSelectChangeListener(new ContactListView.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ContactItemBean item, boolean selected) {
                if (selected) {
                    TIMGroupMemberInfo selfInfo = new TIMGroupMemberInfo(item.getId());
                    selfInfo.setNameCard(item.getNickname());
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setAccount(item.getId());
                    info.setDetail(selfInfo);
                    info.setIconUrl(item.getAvatarurl());
                    info.setNickName(item.getNickname());
                    selectedMembers.add(info);
                } else {
                    // Walks backward so that removing index i does not shift entries that are
                    // still to be checked. Every member with a matching account is removed,
                    // duplicates included.
                    for (int i = selectedMembers.size() - 1; i >= 0; i--) {
                        GroupMemberInfo member = selectedMembers.get(i);
                        if (member.getAccount().equals(item.getId()))
                            selectedMembers.remove(i);
                    }
                }
            }
        });

        // 初始化页面展示
        setGroupType(getIntent().getIntExtra("type", 1));

        setToolbarMenu(R.menu.menu_im_commit, item -> {
            if (item.getItemId() == R.id.action_ok) {
                createGroup();
            }
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_create_group;
    }

    @Override
    public void initData() {

    }

    private void createGroup() {
        if (creating) {
            return;
        }
        ModelUserInfo user = TUser.getInstance().getUser();
        GroupInfo groupInfo = new GroupInfo();
        // The name starts with the user's real name and adds each other member's name card, joined
        // with "、". For example, "Wang" with "Li" and "Zhao" gives "Wang、Li、Zhao".
        String chatName = user.getRealName();
        List<String> userIdList = new ArrayList<>();
        // The user's id comes first, followed by each selected member's id in list order, starting
        // with the owner entry.
        userIdList.add(user.getUserId());
        for (int i = 0; i < selectedMembers.size(); i++) {
            TIMGroupMemberInfo info = selectedMembers.get(i).getDetail();
            userIdList.add(info.getUser());
            if (info != null && !info.getUser().equals(user.getUserId())) {
                chatName += "、" + info.getNameCard();
            }
        }
        // Names longer than 10 characters are cut to their first 7 plus "...". For example,
        // "Wang、Li、Zhao、Sun" (16 characters) becomes "Wang、Li...".
        if (chatName.length() > 10) {
            chatName = chatName.substring(0, 7) + "...";
        }
        // Only chatName and userIdList go to createTeam. This groupInfo is used afterwards only to
        // supply the chat title.
        groupInfo.setOwner(user.getUserId());
        groupInfo.setChatName(chatName);
        groupInfo.setGroupName(chatName);
        groupInfo.setMemberDetails(selectedMembers);
        groupInfo.setGroupType(groupTypes.get(groupTypeIndex));
        groupInfo.setJoinType(joinType);

        creating = true;
        // bindToLifecycle ties the subscription to this activity's lifecycle, so results are not
        // delivered after the activity has gone.
        CadreApiRepository.getInstance()
                .createTeam(chatName, userIdList)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, Object obj) {
                        creating = false;
                        System.out.println( code + " # " + msg);
                        // Only onFailure is overridden. Code 1 is handled as the created case:
                        // obj's string form becomes the group id for the chat, and finish() closes
                        // this screen.
                        if(code == 1) {
                            ChatInfo info = new ChatInfo();
                            info.setType(TIMConversationType.Group);
                            info.setId(obj.toString());
                            info.setChatName(groupInfo.getGroupName());
                            ChatActivity.start(StartGroupChatActivity.this, info);
                            finish();
                        } else {
                            Timber.e(msg);
                        }
                    }
                });
    }

    /**
     * Stores type as groupTypeIndex and sets the title: 1 gives group chat, 2 gives chat room, and
     * any other value gives private group. The default extra of 1 gives group chat.
     */
    public void setGroupType(int type) {
        groupTypeIndex = type;
        switch (type) {
            case 1:
                setTitle(R.string.create_group_chat);
                break;
            case 2:
                setTitle(R.string.create_chat_room);
                break;
            default:
                setTitle(R.string.create_private_group);
                break;
        }
    }
}
