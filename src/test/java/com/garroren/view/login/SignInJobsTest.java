/*
 * Robolectric tests that follow the program from its launcher through sign-in, the visitor entry,
 * password recovery and the home dashboard. loginFromStart signs out, starts the splash screen and
 * reuses the intent it fires to build the sign-in screen. Input is typed into the fields, and each
 * click idles the main looper so the screen's handlers run before the assertions. Checks read
 * toasts, the TUser session, the IM self id and each intent popped from the shadow application's
 * queue. The backend lives for the whole run, so the test that changes a password restores it in a
 * finally block.
 */
package com.garroren.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garroren.model.TUser;
import com.garroren.net.ResultObserver;
import com.garroren.repository.Backend;
import com.garroren.repository.UserRepository;
import com.garroren.security.PasswordEncoder;
import com.garroren.view.RootActivity;
import com.garroren.view.SplashActivity;
import com.garroren.view.assist.ActivityAssist;
import com.garroren.view.autumn.GoldenAutumnOnlineActivity;
import com.garroren.view.emergency.ActivityEmergency;
import com.garroren.view.fun.LeisureStationActivity;
import com.garroren.view.news.NewsActivity;
import com.garroren.view.news.NewsDetailActivity2;
import com.garroren.view.school.ActivitySchool;
import com.garroren.view.silvergoose.ActivitySliverGoose;
import com.garroren.view.silverlight.ActivitySilverLight;
import com.garroren.view.subject.ActivitySubject;
import com.garroren.view.webview.SWebView;
import com.garroren.view.webview.WebViewActivity;
import com.govern.cadre.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.imsdk.ImStore;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-5: signing in, the visitor entry, password recovery and the home dashboard, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @Test
    public void signingInKeepsTheSessionLogsIntoImAndOpensTheHomeTabs() throws Exception {
        // Success is checked in stages: the session becomes logged in with uid u1 and a non-empty
        // token, IM reports u1 as self asynchronously, RootActivity is started, and the sign-in
        // screen finishes.
        LoginActivity login = loginFromStart();
        type(login, R.id.nameText, "zhangsan");
        type(login, R.id.passText, "123456");
        click(login, R.id.loginBtn);
        Backend.waitFor(() -> TUser.getInstance().isLogin());
        assertEquals("u1", TUser.getInstance().getUid());
        assertFalse(TUser.getInstance().getToken().isEmpty());
        Backend.waitFor(() -> "u1".equals(ImStore.self()));
        assertEquals(RootActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signingInRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        LoginActivity login = loginFromStart();
        // The checks run in order: a missing account is reported before a missing password, and
        // only then is the server asked; a wrong password yields an asynchronous toast, no session
        // and no started activity.
        click(login, R.id.loginBtn);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.nameText, "zhangsan");
        click(login, R.id.loginBtn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.passText, "000000");
        click(login, R.id.loginBtn);
        Backend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TUser.getInstance().isLogin());
        assertNull(next());
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToSignIn() throws Exception {
        Backend.signIn("zhangsan", "123456");
        // The session stays marked as logged in but carries a token the backend rejects, so the
        // first request from RootActivity fails, a toast is shown, the sign-in screen is started
        // and the root screen finishes.
        TUser.getInstance().updateToken("expired");
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        Backend.waitFor(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(root.isFinishing());
    }

    @Test
    public void theVisitorEntryOpensThePortalInTheAppsWebView() throws Exception {
        // The visitor entry starts the web screen, and once it is built, its embedded WebView has
        // loaded the portal address.
        click(loginFromStart(), R.id.visitorLogin);
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        SWebView view = page.findViewById(R.id.sk_web_root);
        assertEquals("http://www.portal.example/", view.getWebView().getUrl());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        // This phone belongs to lisi, which is why lisi's password is the one changed and then
        // restored.
        String phone = "13800000002";
        click(loginFromStart(), R.id.forgotPass);
        Intent forgot = next();
        // extra_req_type 1 puts the register screen in recovery mode.
        assertEquals(1, forgot.getIntExtra("extra_req_type", -1));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, forgot).setup().get();
        type(register, R.id.inputPhone, phone);
        click(register, R.id.getCodeBtn);
        Button getCode = register.findViewById(R.id.getCodeBtn);
        // Once the code request succeeds, the button shows a 60-second countdown and stays
        // disabled.
        Backend.waitFor(() -> getCode.getText().toString().equals("60秒后重新获取"));
        assertFalse(getCode.isEnabled());
        // Editing the phone while the countdown runs does not offer a second code.
        type(register, R.id.inputPhone, phone);
        assertFalse(getCode.isEnabled());
        // The code is read from the backend, which records what it issued for the phone.
        type(register, R.id.inputCode, Backend.get().smsCode(phone));
        click(register, R.id.nextBtn);

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, next()).setup().get();
        type(set, R.id.setPassText, "222222");
        type(set, R.id.agPassText, "222222");
        click(set, R.id.registerBtn);
        // The success dialog appears asynchronously; pressing its positive button and idling the
        // looper starts the sign-in screen.
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("重置密码成功", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = next();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        try {
            // The old password is now refused and the new one accepted, signing in as u2.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
            type(login, R.id.nameText, "lisi");
            type(login, R.id.passText, "654321");
            click(login, R.id.loginBtn);
            Backend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            type(login, R.id.passText, "222222");
            click(login, R.id.loginBtn);
            Backend.waitFor(() -> TUser.getInstance().isLogin());
            assertEquals("u2", TUser.getInstance().getUid());
        } finally {
            // The backend is shared by the whole run: give lisi back the seed password.
            String[] sent = new String[1];
            // The password change is issued from the code request's onFailure callback, and
            // sent[0] is set from the change's own onFailure callback; waitFor blocks until that
            // message arrives, with the seed password encoded before it is sent.
            UserRepository.getInstance().sendSmsCode(phone, 1).subscribe(new ResultObserver<Object>() {
                @Override
                public void onFailure(int code, String msg, Object data) {
                    UserRepository.getInstance().changePassword(phone, PasswordEncoder.encode("654321"), Backend.get().smsCode(phone))
                            .subscribe(new ResultObserver<Object>() {
                                @Override
                                public void onFailure(int code, String msg, Object data) {
                                    sent[0] = msg;
                                }
                            });
                }
            });
            Backend.waitFor(() -> sent[0] != null);
        }
    }

    @Test
    public void recoveryChecksThePhoneTheCodeAndBothPasswords() throws Exception {
        // The screen is built directly in recovery mode, so its checks can be hit one at a time.
        Intent forgot = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("extra_req_type", 1);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, forgot).setup().get();
        click(register, R.id.nextBtn);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A 10-digit number starting with 2 keeps the code button disabled, and next reports the
        // bad format.
        type(register, R.id.inputPhone, "2380000000");
        assertFalse(register.findViewById(R.id.getCodeBtn).isEnabled());
        click(register, R.id.nextBtn);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(register, R.id.inputPhone, "13900000009");
        click(register, R.id.nextBtn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // For a well-formed but unregistered phone, the server refuses the code, and the button is
        // enabled again so the user can retry.
        click(register, R.id.getCodeBtn);
        Backend.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.findViewById(R.id.getCodeBtn).isEnabled());

        // The password step is built directly with a phone and a code, so that its own checks can
        // be reached.
        Intent step = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("extra_req_type", 1).putExtra("extra_req_phone", "13900000009").putExtra("extra_req_smscode", "000000");
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, step).setup().get();
        // The checks run in order: empty password, empty confirmation, then a mismatch (222222 vs
        // 333333); only matching passwords reach the server, which rejects the code.
        click(set, R.id.registerBtn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.setPassText, "222222");
        click(set, R.id.registerBtn);
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.agPassText, "333333");
        click(set, R.id.registerBtn);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.agPassText, "222222");
        click(set, R.id.registerBtn);
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theDashboardShowsBannersAndNoticesAndABannerTapOpensItsContent() throws Exception {
        Backend.signIn("zhangsan", "123456");
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        // The home page is the first fragment; the Banner's first child is its ViewPager, which
        // shows the two seeded banners once their data has loaded.
        View home = root.getSupportFragmentManager().getFragments().get(0).getView();
        ViewPager pages = (ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0);
        Backend.waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 2);
        TextBannerView ticker = home.findViewById(R.id.text_banner);
        Backend.waitFor(() -> "关于开展春季健康体检的通知".equals(((TextView) ticker.getChildAt(0)).getText().toString()));

        // The first banner links to a news item and opens the detail screen with id n1, while the
        // second carries a web address; a tap on the notice ticker opens the news list with
        // extra_req_index 2.
        pages.getChildAt(0).performClick();
        Intent news = next();
        assertEquals(NewsDetailActivity2.class.getName(), news.getComponent().getClassName());
        assertEquals("n1", news.getStringExtra("id"));
        pages.getChildAt(1).performClick();
        assertEquals("http://www.portal.example/", next().getStringExtra("extra_url"));
        ticker.getChildAt(0).performClick();
        assertEquals(2, next().getIntExtra("extra_req_index", -1));
    }

    @Test
    public void aHomeTileOpensItsSection() throws Exception {
        Backend.signIn("zhangsan", "123456");
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        View home = root.findViewById(R.id.root_pager);
        // titles and areas are parallel arrays: each label is tapped in turn and must start the
        // class at the same index.
        String[] titles = {"不忘初心", "枫叶正红", "颐馨家园", "夕阳风采", "我的大学", "金秋在线", "新闻动态", "休闲驿站", "一键呼叫"};
        Class<?>[] areas = {ActivitySliverGoose.class, ActivitySilverLight.class, ActivityAssist.class, ActivitySubject.class,
                ActivitySchool.class, GoldenAutumnOnlineActivity.class, NewsActivity.class, LeisureStationActivity.class,
                ActivityEmergency.class};
        for (int i = 0; i < areas.length; i++) {
            Backend.tap(home, titles[i]);
            Intent next = next();
            assertEquals(areas[i].getName(), next.getComponent().getClassName());
            // Index 6 is the news tile, which must also open the news list on tab 0.
            if (i == 6) assertEquals(0, next.getIntExtra("extra_req_index", -1));
        }
    }

    /** The launcher, signed out, leads to the sign-in screen; that screen is opened with the launcher's intent. */
    private static LoginActivity loginFromStart() {
        Backend.get();
        // Logging out first makes the splash screen route to sign-in, whatever session an earlier
        // test left behind.
        TUser.getInstance().logout();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intent = next();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static Intent next() {
        // The shadow application removes each started intent as it returns it, so successive calls
        // yield successive launches, and null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs the work the click posted, so its toasts and started activities
     * are in place for the next assertion.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
