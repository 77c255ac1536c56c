/*
 * Robolectric tests that drive the video, radio, messaging and notice screens against the test
 * backend, signing in before each test, tapping visible labels and checking either the next
 * started intent's extras or the text that then appears. The IM tests switch accounts with
 * imSignIn, so one user sends and another receives through the shared IM store. Within a test,
 * conversations, friendships and groups made earlier in the same method carry over to later steps.
 * The call order therefore matters: sign in as the sender, act, then sign in as the receiver
 * before building RootActivity. The private helpers search view trees, pick a fragment by type,
 * and read the most recently shown popup window.
 */
package com.garroren.view.home;

import static com.garroren.repository.Backend.click;
import static com.garroren.repository.Backend.find;
import static com.garroren.repository.Backend.next;
import static com.garroren.repository.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garroren.model.TUser;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.repository.Backend;
import com.garroren.view.RootActivity;
import com.garroren.view.home.fragment.MessageFragment;
import com.garroren.view.home.fragment.VisualFragment;
import com.garroren.view.home.im.BlackListActivity;
import com.garroren.view.home.im.ChatActivity;
import com.garroren.view.home.im.ContactActivity;
import com.garroren.view.home.im.FriendProfileActivity;
import com.garroren.view.home.im.GroupListActivity;
import com.garroren.view.home.im.StartGroupChatActivity;
import com.google.gson.JsonObject;
import com.govern.cadre.R;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.imsdk.ImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

/** Jobs 16-18: TV, videos and radio; messaging; system notifications. */
@RunWith(RobolectricTestRunner.class)
public class MediaMessagingJobsTest {

    /**
     * Runs before every test, so each one starts with zhangsan's app session; tests that need IM
     * or a different user sign in again on top of it.
     */
    @Before
    public void signIn() throws Exception {
        Backend.signIn("zhangsan", "123456");
    }

    /**
     * Searches the tree depth-first, checking the view itself before its children, and returns the
     * first match in child order, or null if nothing matches; for example, if the first child of
     * the decor view holds the EditText, that EditText is returned and later siblings are never
     * visited.
     */
    private static View findWhere(View v, Predicate<View> wanted) {
        if (wanted.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findWhere(((ViewGroup) v).getChildAt(i), wanted);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Returns the first fragment in the manager's list that is an instance of the type, subclasses
     * included; when none is attached it throws an AssertionError naming the class, so the test
     * fails at the lookup rather than on a later null.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theVideoTabOpensTvTopicsAndRadioInTheirPlayers() throws Exception {
        // setup() takes the activity through create, start and resume, so the tab fragments and
        // their views exist before fragment() looks them up.
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        VisualFragment visual = fragment(root.getSupportFragmentManager(), VisualFragment.class);
        View tab = visual.getView();
        // Choosing a category and then an item starts the player with the video serialized under
        // "OnlineVideo"; TV entries carry videoType 1 and topic videos carry 2, as checked at the
        // next step.
        tap(tab, "看电视");
        tap(tab, "陕西新闻联播");
        Intent player = next(root, OnlineVideoPlayerActivity.class);
        assertEquals(1, player.getIntExtra("videoType", -1));
        assertEquals("v1", ((ModelOnlineVideo) player.getSerializableExtra("OnlineVideo")).getId());
        tap(tab, "专题视频");
        tap(tab, "延安十三年");
        assertEquals(2, next(root, OnlineVideoPlayerActivity.class).getIntExtra("videoType", -1));

        // Radio takes one more hop: the station group first opens the theme list with
        // EXTRA_GROUP_TYPE 0, and only a row in that list opens the radio player, which receives
        // the item under "online" rather than "OnlineVideo".
        tap(tab, "听广播");
        tap(tab, "陕西广播");
        Intent list = next(root, VideoTypelistAvtivity.class);
        assertEquals(0, list.getIntExtra("EXTRA_GROUP_TYPE", -1));
        // The list activity is built from the captured intent, so it sees the same extras a real
        // launch would carry.
        VideoTypelistAvtivity themes = Robolectric.buildActivity(VideoTypelistAvtivity.class, list).setup().get();
        tap(themes.findViewById(R.id.list), "陕西戏曲广播");
        Intent radio = next(themes, OnLineRadioActivity.class);
        assertEquals("r2", ((ModelOnlineVideo) radio.getSerializableExtra("online")).getId());
    }

    @Test
    public void theRadioPlayerStepsThroughItsThemeAndSaysNoMoreAtEitherEnd() throws Exception {
        // Only id, theme id and title are set; the title shows at once, while the theme's other
        // entries load asynchronously, hence the wait until videoList holds the two stations.
        ModelOnlineVideo first = new ModelOnlineVideo();
        first.setId("r1");
        first.setThemeId("rt1");
        first.setTitle("陕西新闻广播");
        OnLineRadioActivity radio = Robolectric.buildActivity(OnLineRadioActivity.class,
                new Intent().putExtra("online", first)).setup().get();
        TextView title = radio.findViewById(R.id.titleTextView);
        assertEquals("陕西新闻广播", title.getText().toString());
        Backend.waitFor(() -> radio.videoList.size() == 2);
        // At the first of the two entries there is nothing before it, so the no-more toast
        // appears; next then moves to the second entry and the title follows.
        click(radio.findViewById(R.id.beforeBtn));
        assertEquals("没有了", ShadowToast.getTextOfLatestToast());
        click(radio.findViewById(R.id.nextBtn));
        assertEquals("陕西戏曲广播", title.getText().toString());
        ImageView cover = radio.findViewById(R.id.thumbView);
        // Waiting for the cover to load before resetting the toasts means the last assertion can
        // only see a toast raised by the final next press.
        Backend.waitFor(() -> cover.getDrawable() != null);
        ShadowToast.reset();
        // At the last entry, next reports no more and leaves the pause button visible.
        click(radio.findViewById(R.id.nextBtn));
        assertEquals("没有了", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, radio.findViewById(R.id.puaseBtn).getVisibility());
    }

    @Test
    public void theVideoPlayerPlaysWhatIsChosenFromItsPlaylist() throws Exception {
        ModelOnlineVideo tv = new ModelOnlineVideo();
        tv.setId("v1");
        tv.setThemeId("vt1");
        tv.setTitle("陕西新闻联播");
        // videoType 1 with a TV item; the title is expected inside the GSY player view, and the
        // playlist fills the recycler view asynchronously.
        OnlineVideoPlayerActivity activity = Robolectric.buildActivity(OnlineVideoPlayerActivity.class,
                new Intent().putExtra("OnlineVideo", tv).putExtra("videoType", 1)).setup().get();
        StandardGSYVideoPlayer player = activity.findViewById(R.id.detail_player);
        assertNotNull(find(player, "陕西新闻联播"));
        Backend.waitFor(() -> find(activity.findViewById(R.id.recyclerView), "午间新闻") != null);
        // The player's extra controls share a parent with the fullscreen button; the test uses
        // child 1 to open the playlist popup and child 0 for the step that reports no more.
        ViewGroup buttons = (ViewGroup) player.getFullscreenButton().getParent();
        click(buttons.getChildAt(1));
        // The playlist popup is an XPopup view attached inside the activity's decor view, so it is
        // found by type rather than by id.
        View popup = findWhere(activity.getWindow().getDecorView(), v -> v instanceof BasePopupView);
        tap(popup, "午间新闻");
        assertNotNull(find(player, "午间新闻"));
        // The isShown check lets a hidden popup view stay in the tree; what must be gone after a
        // choice is a visible one.
        assertNull(findWhere(activity.getWindow().getDecorView(), v -> v instanceof BasePopupView && v.isShown()));
        // From the chosen entry this control reaches the end of the playlist and raises the
        // no-more toast.
        click(buttons.getChildAt(0));
        assertEquals("没有了", ShadowToast.getTextOfLatestToast());
    }

    /** Signs in to the app, then to IM as LoginActivity does. */
    private static void imSignIn(String account, String password) throws Exception {
        // The app sign-in must come first, because the IM login takes the user id and signature
        // from the signed-in TUser; an IM error is rethrown as an AssertionError, while success
        // does nothing.
        Backend.signIn(account, password);
        ModelUserInfo user = TUser.getInstance().getUser();
        TUIKit.login(user.getUserId(), user.getSeerSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
    }

    /** Types a message into the chat screen and sends it. */
    private static void say(ChatActivity chat, String text) {
        // The input and the send button are found by type and label inside the UI kit's chat
        // layout, not by id; the button is the first Button whose text equals the send label.
        View root = chat.findViewById(R.id.chat_layout);
        ((EditText) findWhere(root, v -> v instanceof EditText)).setText(text);
        click(findWhere(root, v -> v instanceof Button && "发送".equals(((Button) v).getText().toString())));
    }

    private static ChatActivity chat(String id, String name) {
        // A one-to-one chat is described by the peer's id and display name and passed under
        // "chat_info", the same key the other screens' chat intents are read with in these tests.
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(id);
        info.setChatName(name);
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chat_info", info)).setup().get();
    }

    private static ListView popupList(int listId) {
        // The shadow application returns the most recently shown PopupWindow, so this must be
        // called right after the action that opens the wanted popup, or an older one is read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(listId);
    }

    @Test
    public void aConversationOpensItsChatWhereASentMessageShows() throws Exception {
        // lisi (u2) writes to zhangsan (u1), then zhangsan signs in, so the message tab lists the
        // conversation under its last message text.
        imSignIn("lisi", "654321");
        say(chat("u1", "张三"), "张三你好");
        imSignIn("zhangsan", "123456");
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        View tab = fragment(root.getSupportFragmentManager(), MessageFragment.class).getView();
        tap(tab, "张三你好");
        Intent next = next(root, ChatActivity.class);
        ChatInfo info = (ChatInfo) next.getSerializableExtra("chat_info");
        assertEquals("u2", info.getId());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        // Messages render as the sender id, a line break and the text, so "u2" here shows that the
        // message came from lisi and "u1" below marks zhangsan's own reply.
        assertNotNull(find(chat.getWindow().getDecorView(), "u2\n张三你好"));
        say(chat, "收到，谢谢");
        assertNotNull(find(chat.getWindow().getDecorView(), "u1\n收到，谢谢"));
    }

    @Test
    public void aConversationIsPinnedAndDeletedFromItsLongPressMenu() throws Exception {
        imSignIn("lisi", "654321");
        say(chat("u1", "张三"), "明天开会");
        imSignIn("zhangsan", "123456");
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        View tab = fragment(root.getSupportFragmentManager(), MessageFragment.class).getView();
        ConversationLayout conversations = tab.findViewById(R.id.conversation_layout);
        // The conversation row is the parent of the text view that shows its last message; a long
        // press on it opens the conversation menu popup.
        View row = (View) find(tab, "明天开会").getParent();
        row.performLongClick();
        ListView menu = popupList(R.id.pop_menu_list);
        tap(menu, "置顶聊天");
        // Once pinned, the conversation sits at adapter position 0 and is flagged as top.
        assertEquals("u2", conversations.getConversationList().getAdapter().getItem(0).getId());
        assertEquals(true, conversations.getConversationList().getAdapter().getItem(0).isTop());

        ((View) find(tab, "明天开会").getParent()).performLongClick();
        ListView again = popupList(R.id.pop_menu_list);
        // Waiting for the un-pin label confirms that the reopened menu reflects the pinned state
        // before the delete is chosen.
        Backend.waitFor(() -> find(again, "取消置顶") != null);
        tap(again, "删除聊天");
        assertNull(find(tab, "明天开会"));
    }

    @Test
    public void aCadreFoundInTheAddressBookIsAskedToBeAFriend() throws Exception {
        imSignIn("zhangsan", "123456");
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        // Tapping one's own entry and tapping someone without an IM account are each refused with
        // their own toast before any request is sent.
        tap(book.findViewById(R.id.list), "张三");
        assertEquals("不能添加自己", ShadowToast.getTextOfLatestToast());
        tap(book.findViewById(R.id.list), "赵六");
        assertEquals("用户未注册IM账号", ShadowToast.getTextOfLatestToast());
        ((EditText) book.findViewById(R.id.searchText)).setText("李");
        click(book.findViewById(R.id.searchView));
        // The search is done once zhangsan drops out of the list, meaning the rows now hold only
        // the search results.
        Backend.waitFor(() -> find(book.findViewById(R.id.list), "张三") == null);
        tap(book.findViewById(R.id.list), "李四");
        // Asking lisi leaves a pending request and closes the address book.
        assertEquals("等待好友审核同意", ShadowToast.getTextOfLatestToast());
        assertTrue(book.isFinishing());

        imSignIn("lisi", "654321");
        AddressBookActivity other = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        // Because zhangsan has already asked, lisi's request completes the friendship at once,
        // which the isFriend check confirms from lisi's side.
        tap(other.findViewById(R.id.list), "张三");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ImStore.isFriend("u1"));
    }

    /** Zhangsan and wangwu ask each other, which makes them friends; zhangsan stays signed in. */
    private static void befriendWangwu() throws Exception {
        // Each side adds the other straight through ImStore rather than through the screens.
        imSignIn("wangwu", "111111");
        ImStore.addFriend("u1", "", "android");
        imSignIn("zhangsan", "123456");
        ImStore.addFriend("u3", "", "android");
    }

    @Test
    public void contactsOpenFriendProfilesGroupsAndTheBlacklist() throws Exception {
        befriendWangwu();
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        // The contacts screen is reached through the message tab's address-book button, and each
        // later screen is built from the intent its predecessor started.
        click(fragment(root.getSupportFragmentManager(), MessageFragment.class).getView().findViewById(R.id.addressBook));
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, next(root, ContactActivity.class)).setup().get();
        View book = contacts.findViewById(R.id.contact_layout);
        tap(book, "王五");
        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class,
                next(contacts, FriendProfileActivity.class)).setup().get();
        // Sending a message opens a chat with u3, which is wangwu's id.
        tap(profile.findViewById(R.id.friend_profile), "发送消息");
        assertEquals("u3", ((ChatInfo) next(profile, ChatActivity.class).getSerializableExtra("chat_info")).getId());
        tap(profile.findViewById(R.id.friend_profile), "加入黑名单");

        // After the block, wangwu shows in the blacklist, and his profile opened from there offers
        // the removal action.
        tap(book, "黑名单");
        BlackListActivity black = Robolectric.buildActivity(BlackListActivity.class, next(contacts, BlackListActivity.class)).setup().get();
        tap(black.findViewById(R.id.black_list), "王五");
        FriendProfileActivity blocked = Robolectric.buildActivity(FriendProfileActivity.class,
                next(black, FriendProfileActivity.class)).setup().get();
        tap(blocked.findViewById(R.id.friend_profile), "移出黑名单");
        tap(book, "群聊");
        // Only the type of the started activity matters for the group entry; its intent is not
        // inspected.
        next(contacts, GroupListActivity.class);
    }

    @Test
    public void aGroupMadeOfFriendsIsCreatedOnTheServerAndOpensItsChat() throws Exception {
        befriendWangwu();
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // The toolbar action and the popup row are triggered directly instead of through the
        // overflow menu.
        contacts.getToolbar().getMenu().performIdentifierAction(R.id.action_add, 0);
        tap(popupList(R.id.conversation_pop_list), "添加群聊");
        StartGroupChatActivity start = Robolectric.buildActivity(StartGroupChatActivity.class,
                next(contacts, StartGroupChatActivity.class)).setup().get();
        tap(start.findViewById(R.id.group_create_member_list), "王五");
        // Group creation is asynchronous; the screen finishes only when it is done, and only then
        // does it start the group chat.
        start.getToolbar().getMenu().performIdentifierAction(R.id.action_ok, 0);
        Backend.waitFor(start::isFinishing);
        ChatInfo info = (ChatInfo) next(start, ChatActivity.class).getSerializableExtra("chat_info");
        // The newest stored group is the one just made; its IM id is "@TGS#" followed by the
        // stored id, and its name joins the member names with 、, creator first.
        List<JsonObject> groups = Backend.get().stored("imGroups");
        JsonObject made = groups.get(groups.size() - 1);
        assertEquals("@TGS#" + made.get("id").getAsString(), info.getId());
        assertEquals(TIMConversationType.Group, info.getType());
        assertEquals("张三、王五", made.get("name").getAsString());
        assertTrue(made.get("memberList").toString().contains("u3"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chat_info", info)).setup().get();
        say(chat, "大家好");
        // The group message renders with zhangsan's id first, as in the one-to-one chats.
        assertNotNull(find(chat.getWindow().getDecorView(), "u1\n大家好"));
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        tap(list.findViewById(R.id.group_list), "张三、王五");
        assertEquals(info.getId(), ((ChatInfo) next(list, ChatActivity.class).getSerializableExtra("chat_info")).getId());

        // wangwu sees the group conversation under its last message, and opening it leads to the
        // same group id, so he is a member on the server side.
        imSignIn("wangwu", "111111");
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        tap(fragment(root.getSupportFragmentManager(), MessageFragment.class).getView(), "大家好");
        assertEquals(info.getId(), ((ChatInfo) next(root, ChatActivity.class).getSerializableExtra("chat_info")).getId());
    }

    @Test
    public void unreadSystemMessagesShowOnTheMessageTabAndOpenTheirList() throws Exception {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        // The host asks for the unread count on every resume; come back to it once its tabs are up.
        controller.pause().resume();
        View tab = fragment(controller.get().getSupportFragmentManager(), MessageFragment.class).getView();
        // The badge shows the unread count, 2 in the seed data, while the message and date fields
        // show the latest notice.
        TextView badge = tab.findViewById(R.id.newTextView);
        Backend.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        assertEquals("欢迎使用", ((TextView) tab.findViewById(R.id.message)).getText().toString());
        assertEquals("2024-05-01 08:00:00", ((TextView) tab.findViewById(R.id.date)).getText().toString());

        // The notice area opens the notice list, which loads both notices asynchronously.
        click(tab.findViewById(R.id.noticeLayout));
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class,
                next(controller.get(), NoticeListActivity.class)).setup().get();
        View list = notices.findViewById(R.id.list);
        Backend.waitFor(() -> find(list, "您的建言已收到") != null && find(list, "欢迎使用") != null);
        // Opening the list marks them read, so the badge is gone on coming back.
        controller.pause().resume();
        // The badge is polled because the count is fetched again asynchronously after the resume.
        Backend.waitFor(() -> badge.getVisibility() == View.GONE);
    }
}
