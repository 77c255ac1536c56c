package com.garroren.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.garroren.model.TUser;
import com.garroren.view.RootActivity;
import com.garroren.view.login.LoginActivity;
import com.govern.cadre.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Job 1: signing in checks the fields, refuses a wrong password and opens the home screen with the right one. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signingInRefusesAWrongPasswordAndOpensHomeWithTheRightOne() throws Exception {
        Backend.get();
        TUser.getInstance().logout();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        EditText name = screen.findViewById(R.id.nameText);
        EditText pass = screen.findViewById(R.id.passText);

        screen.findViewById(R.id.loginBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        name.setText("zhangsan");
        pass.setText("000000");
        screen.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(TUser.getInstance().isLogin());

        pass.setText("123456");
        screen.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> TUser.getInstance().isLogin());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", TUser.getInstance().getUid());
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
