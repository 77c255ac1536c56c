package com.garroren.repository;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garroren.config.ApiConstants;
import com.garroren.model.TUser;
import com.garroren.model.resp.RespToken;
import com.garroren.net.ResultObserver;
import com.garroren.security.PasswordEncoder;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import cadre.server.CadreServer;

/**
 * One stand-in backend for the test run (RetrofitProvider keeps the base URL it reads first, so
 * every test that goes through the repositories must use this one server), and the steps the
 * screen tests share.
 */
public final class Backend {
    private static CadreServer server;
    private static Object application;

    public static synchronized CadreServer get() {
        allowClicks();
        if (server == null) {
            server = CadreServer.start();
            ApiConstants.baseUrl = server.baseUrl() + "android/";
            ApiConstants.detailUrl = server.baseUrl() + "details?id=%s&&type=%d";
        }
        // Robolectric gives each test its own Application: each test starts from the seeded data.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            server.reset();
        }
        return server;
    }

    /**
     * Signs the account in through the app's sign-in call and keeps the token and user as the
     * sign-in screen does.
     */
    public static void signIn(String account, String password) throws Exception {
        get();
        TUser.getInstance().logout();
        UserRepository.getInstance().loginByAccount(account, PasswordEncoder.encode(password)).a(new ResultObserver<RespToken>() {
            @Override
            public void onFailure(int code, String msg, RespToken data) {
                TUser.getInstance().updateToken(data.token);
                TUser.getInstance().updateUser(data.userInfo);
            }
        });
        waitFor(() -> TUser.getInstance().getUser() != null);
    }

    /**
     * Idles the main looper until the condition holds, so background calls come back; fails after
     * ten seconds.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * ButterKnife takes clicks again only once the main looper has run after a click; a test that
     * ended right after one would leave the next test's clicks ignored, as Robolectric drops the
     * queued re-enabling between tests.
     */
    private static void allowClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Backend() {
    }
}
