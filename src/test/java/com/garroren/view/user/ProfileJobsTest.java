/*
 * Drives the profile area: the "my" tab of RootActivity, settings, avatar upload, phone and
 * password change, logout, collections, suggestions, my works, help and about. Assertions cover
 * views, toasts, started intents, TUser's cached user and the records Backend stores. Every test
 * starts signed in as zhangsan, and some sign in again as another user. Started intents are
 * followed with start(), which checks the target class first. click() idles the main looper after
 * clicking, so posted work runs. confirm() waits for a showing dialog with a given message before
 * pressing a button.
 */
package com.garroren.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.repository.Backend;
import com.garroren.view.RootActivity;
import com.garroren.view.home.AboutActivity;
import com.garroren.view.home.HelpCenterActivity;
import com.garroren.view.home.MyAdviceActivity;
import com.garroren.view.home.MyCollectionActivity;
import com.garroren.view.home.MyWorksActivity;
import com.garroren.view.home.fragment.MyCollectionFragment;
import com.garroren.view.home.fragment.SelfFragment;
import com.garroren.view.home.fragment.WorksCommentFragemnt;
import com.garroren.view.login.LoginActivity;
import com.garroren.view.login.RegisterActivity;
import com.garroren.view.login.SetPasswordActivity;
import com.garroren.view.news.NewsDetailActivity2;
import com.garroren.view.subject.fragment.NewWorksFragment;
import com.garroren.view.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.govern.cadre.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Jobs 19-24: the "my" tab, settings, avatar, phone and password, collections, suggestions, works, help and about. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test; the phone and password test signs in again as qianqi.
        Backend.signIn("zhangsan", "123456");
    }

    @Test
    public void theMyTabShowsTheUserFromTheServerAndSettingsShowsTheProfile() throws Exception {
        // The cached name is overwritten first, so seeing 张三 later proves the tab refreshed from
        // the server rather than showing the cache.
        ModelUserInfo cached = TUser.getInstance().getUser();
        cached.setRealName("旧名");
        TUser.getInstance().updateUser(cached);
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        ((ViewPager) root.findViewById(R.id.root_pager)).setCurrentItem(3);
        View tab = fragment(root, SelfFragment.class).getView();
        Backend.waitFor(() -> "张三".equals(((TextView) tab.findViewById(R.id.name)).getText().toString()));

        // Opens settings by its menu text.
        Backend.tap(tab.findViewById(R.id.list), "设置");
        UserSettingActivity settings = start(shadowOf(root).getNextStartedActivity(), UserSettingActivity.class);
        assertEquals("张三", text(settings, R.id.name));
        assertEquals("13800000001", text(settings, R.id.phone));
        assertEquals("省委老干部局", text(settings, R.id.companyName));
        assertEquals("第一党支部", text(settings, R.id.branchName));
        assertEquals("zhangsan", text(settings, R.id.userid));
    }

    @Test
    public void aPickedAvatarIsUploadedAndKeptAndAMissingFileIsReported() throws Exception {
        // Permissions are granted before the settings screen opens, so the avatar pick can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(settings, R.id.avatarLayout);
        AvatarInfoActivity avatar = start(shadowOf(settings).getNextStartedActivity(), AvatarInfoActivity.class);
        // The menu action is run by id, then the looper is idled so the GET_CONTENT intent is
        // started.
        avatar.getToolbar().getMenu().performIdentifierAction(R.id.action_more, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(avatar).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The same pick intent receives two results: first a path with no file behind it, which
        // must fail.
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, picked("/no/such/avatar.png"));
        Backend.waitFor(() -> "上传头像失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        // A real, small file follows and must upload.
        File png = File.createTempFile("avatar", ".png");
        png.deleteOnExit();
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, picked(png.getPath()));
        Backend.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = TUser.getInstance().getUser().getHeadImg();
        // The uploaded URL ends with head/u1/ and the file's name; the same URL must be in the
        // cache and in Backend's user u1.
        assertTrue(url, url.endsWith("head/u1/" + png.getName()));
        assertEquals(url, user("u1").get("headImg").getAsString());
    }

    @Test
    public void theChangedPhoneAndPasswordAreKeptAndTheNewPasswordSignsIn() throws Exception {
        // qianqi is stored as u5.
        Backend.signIn("qianqi", "333333");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(settings, R.id.phoneLayout);
        RegisterActivity phone = start(shadowOf(settings).getNextStartedActivity(), RegisterActivity.class);
        ((EditText) phone.findViewById(R.id.inputPhone)).setText("13800000001");
        click(phone, R.id.getCodeBtn);
        Backend.waitFor(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.inputPhone)).setText("13900000003");
        click(phone, R.id.nextBtn);
        // Next without a code is refused with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(phone, R.id.getCodeBtn);
        // The code is read from Backend for the number once it has been requested.
        Backend.waitFor(() -> Backend.get().smsCode("13900000003") != null);
        ((EditText) phone.findViewById(R.id.inputCode)).setText(Backend.get().smsCode("13900000003"));
        click(phone, R.id.nextBtn);
        confirm("修改成功", DialogInterface.BUTTON_POSITIVE);
        assertTrue(phone.isFinishing());
        assertEquals("13900000003", TUser.getInstance().getUser().getMobile());
        // The new number is kept both in TUser's cache and in Backend's record.
        assertEquals("13900000003", user("u5").get("mobile").getAsString());

        click(settings, R.id.modifyLayout);
        RegisterActivity modify = start(shadowOf(settings).getNextStartedActivity(), RegisterActivity.class);
        // The modify screen opens with the new number filled in.
        assertEquals("13900000003", ((EditText) modify.findViewById(R.id.inputPhone)).getText().toString());
        click(modify, R.id.getCodeBtn);
        Backend.waitFor(() -> Backend.get().smsCode("13900000003") != null);
        ((EditText) modify.findViewById(R.id.inputCode)).setText(Backend.get().smsCode("13900000003"));
        click(modify, R.id.nextBtn);
        SetPasswordActivity password = start(shadowOf(modify).getNextStartedActivity(), SetPasswordActivity.class);
        ((EditText) password.findViewById(R.id.setPassText)).setText("222222");
        ((EditText) password.findViewById(R.id.agPassText)).setText("222222");
        click(password, R.id.registerBtn);
        confirm("修改成功", DialogInterface.BUTTON_POSITIVE);
        assertTrue(password.isFinishing());
        // Signing in with the new password must work and give back uid u5.
        Backend.signIn("qianqi", "222222");
        assertEquals("u5", TUser.getInstance().getUid());
    }

    @Test
    public void loggingOutAsksFirstAndThenReturnsToSignIn() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Cancel first: still logged in; then confirm: logged out.
        click(settings, R.id.btnExit);
        confirm("您确定要退出登录？", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(TUser.getInstance().isLogin());

        click(settings, R.id.btnExit);
        confirm("您确定要退出登录？", DialogInterface.BUTTON_POSITIVE);
        assertFalse(TUser.getInstance().isLogin());
        // The login screen is looked for among the application's starts, not the settings
        // screen's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aNewsItemCollectedInItsDetailIsListedAndOpensAsALinkOrDetail() throws Exception {
        // Opens news n3; the wait for "收藏" means it starts uncollected, and after the tap it must
        // read "已收藏".
        NewsDetailActivity2 news = Robolectric.buildActivity(NewsDetailActivity2.class,
                new Intent().putExtra("id", "n3")).setup().get();
        TextView mark = news.findViewById(R.id.btn_mark);
        Backend.waitFor(() -> "收藏".equals(mark.getText().toString()));
        mark.performClick();
        Backend.waitFor(() -> "已收藏".equals(mark.getText().toString()));

        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TabLayout tabs = mine.findViewById(R.id.tabBarLayout);
        // The tabs come from the server, so the wait is for the count of three.
        Backend.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("流金岁月", tabs.getTabAt(2).getText().toString());
        RecyclerView list = fragment(mine, MyCollectionFragment.class).getView().findViewById(R.id.list);
        // Three collections are listed, and the one just collected is row 0.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("西安市老年书画展开幕", text(row(list, 0), R.id.title));

        // Row 2 opens as a web link with its URL extra, and row 0 opens the news detail with id
        // n3.
        row(list, 2).performClick();
        Intent link = shadowOf(mine).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://www.portal.example/news/4", link.getStringExtra("extra_url"));
        row(list, 0).performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("n3", detail.getStringExtra("id"));
    }

    @Test
    public void mySuggestionsShowTheRepliedCountAndOneIsDeletedAfterConfirming() throws Exception {
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        ((ViewPager) root.findViewById(R.id.root_pager)).setCurrentItem(3);
        ListView menu = fragment(root, SelfFragment.class).getView().findViewById(R.id.list);
        // The second menu entry's badge must show 1 before suggestions are opened.
        Backend.waitFor(() -> menu.getChildCount() > 1 && "1".equals(text(menu.getChildAt(1), R.id.newTextView)));
        Backend.tap(menu, "建言");

        MyAdviceActivity advice = start(shadowOf(root).getNextStartedActivity(), MyAdviceActivity.class);
        RecyclerView list = advice.findViewById(R.id.list);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the replied suggestion, with its reply shown.
        View replied = row(list, 0);
        assertEquals("建议公园增设休息座椅。", text(replied, R.id.desc));
        assertEquals("已安排增设。", text(replied, R.id.replay));
        assertEquals(View.VISIBLE, replied.findViewById(R.id.replay).getVisibility());

        replied.findViewById(R.id.btnDeleTe).performClick();
        confirm("确定删除该条建言？", DialogInterface.BUTTON_POSITIVE);
        // After confirming, the list shrinks from 2 to 1 and sg3 leaves the store.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Backend.get().stored("suggestions").stream().noneMatch(s -> "sg3".equals(s.get("id").getAsString())));
    }

    @Test
    public void aCommentOnMyWorkIsAnsweredAndMyWorkIsDeletedAfterConfirming() throws Exception {
        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        View tab = fragment(works, WorksCommentFragemnt.class).getView();
        RecyclerView comments = tab.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        // Sending with the reply box empty is refused.
        click(tab, R.id.commitBtn);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        row(comments, 0).findViewById(R.id.replay).performClick();
        EditText reply = tab.findViewById(R.id.adviceLayout).findViewById(R.id.commentText);
        // Tapping reply on a comment sets the box's hint to name the commenter.
        assertEquals("回复李四", reply.getHint().toString());
        reply.setText("谢谢鼓励");
        click(tab, R.id.commitBtn);
        Backend.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again inside the condition, so the rebound row is read.
        Backend.waitFor(() -> "谢谢鼓励".equals(text(row(comments, 0), R.id.replayText)));

        RecyclerView mine = fragment(works, NewWorksFragment.class).getView().findViewById(R.id.list);
        // Two works are listed; after deleting row 1 one is left, and w3 leaves the store.
        Backend.waitFor(() -> mine.getAdapter().getItemCount() == 2);
        row(mine, 1).findViewById(R.id.btnDeleTe).performClick();
        confirm("确定删除该作品？", DialogInterface.BUTTON_POSITIVE);
        Backend.waitFor(() -> mine.getAdapter().getItemCount() == 1);
        assertTrue(Backend.get().stored("works").stream().noneMatch(w -> "w3".equals(w.get("id").getAsString())));
    }

    @Test
    public void aHelpDocumentOpensAsAWebPage() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.list);
        // The help list loads two documents; the second opens a web page with its title and a URL
        // built from its id.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("如何添加紧急联系人", next.getStringExtra("extra_title"));
        assertTrue(next.getStringExtra("extra_url").endsWith("details?id=h2&&type=18"));
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Name and version come from the about screen's own views.
        assertEquals("老干部", text(about, R.id.app_name));
        assertEquals("版本 1.5.1", text(about, R.id.app_version));
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Fails fast if the intent targets another class, before the activity is built from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent picked(String path) {
        LocalMedia media = new LocalMedia();
        // Only the compress path is set; it is the field the avatar test varies between a missing
        // file and a real one.
        media.setCompressPath(path);
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(media)));
    }

    private static void confirm(String message, int button) throws Exception {
        // isShowing is required as well as the message, so a dismissed dialog with the same
        // message, as in the logout test's second ask, is not pressed again.
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idles so the button's work and any follow-up dialog or finish happen before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        // Looks up the id under the activity's content view.
        click(activity.findViewById(android.R.id.content), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click so posted UI work runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Layout in a 1000 by 4000 box makes view holders exist before one is looked up by
        // position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject user(String id) {
        // Skips records with no userId so get() is never called on them.
        return Backend.get().stored("users").stream().filter(u -> u.has("userId") && id.equals(u.get("userId").getAsString())).findFirst().get();
    }

    private static Fragment fragment(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the type; with none, the AssertionError names the
            // type.
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
