/*
 * Checks the app's start under Robolectric, where launch builds SplashActivity and returns the
 * first activity it asks for. Signed out, that is LoginActivity with its sign-in button shown.
 * After Backend.signIn it is still LoginActivity, which signs in to ImStore and leads to
 * RootActivity. Its pager must then show a known notice without the load-failure toast.
 */
package com.garroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garroren.model.TUser;
import com.garroren.repository.Backend;
import com.garroren.view.RootActivity;
import com.garroren.view.SplashActivity;
import com.garroren.view.login.LoginActivity;
import com.govern.cadre.R;
import com.tencent.imsdk.ImStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The program's start: the launcher leads to the sign-in screen or, signed in, to the home tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Backend.get();
        // Each test starts logged out, so the signed-in test depends only on its own
        // Backend.signIn call.
        TUser.getInstance().logout();
    }

    @Test
    public void signedOutItShowsTheSignInScreen() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.loginBtn).isShown());
    }

    @Test
    public void signedInItSignsInToImAndShowsTheHomeTabsWithTheDashboard() throws Exception {
        Backend.signIn("wangwu", "111111");
        // Logging ImStore out first means the self check below shows that LoginActivity signed in
        // again.
        ImStore.logout();
        Intent login = launch();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals("u3", ImStore.self());
        RootActivity root = Robolectric.buildActivity(RootActivity.class, Backend.next(signIn, RootActivity.class)).setup().get();
        View home = root.findViewById(R.id.root_pager);
        // waitFor is needed because the notice arrives from a background call after setup returns.
        Backend.waitFor(() -> Backend.find(home, "关于开展春季健康体检的通知") != null);
        assertNotEquals("加载消息失败", ShadowToast.getTextOfLatestToast());
    }

    private static Intent launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
