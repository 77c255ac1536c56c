package com.garroren.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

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
        // This runs on every call, so each test that reaches the backend starts with clicks
        // enabled.
        allowClicks();
        if (server == null) {
            // The server starts once per run. Both URLs must be set before any repository builds
            // its client.
            server = CadreServer.start();
            ApiConstants.baseUrl = server.baseUrl() + "android/";
            ApiConstants.detailUrl = server.baseUrl() + "details?id=%s&&type=%d";
        }
        // Robolectric gives each test its own Application: each test starts from the seeded data.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            // Each new Application resets the server to the seeded data.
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
        // Signing out first means the wait below sees this account's user, not one left from
        // before.
        TUser.getInstance().logout();
        UserRepository.getInstance().loginByAccount(account, PasswordEncoder.encode(password)).subscribe(new ResultObserver<RespToken>() {
            @Override
            public void onFailure(int code, String msg, RespToken data) {
                TUser.getInstance().updateToken(data.token);
                TUser.getInstance().updateUser(data.userInfo);
            }
        });
        // The reply arrives through the main looper, so wait until the user is stored.
        waitFor(() -> TUser.getInstance().getUser() != null);
    }

    /**
     * Idles the main looper until the condition holds, so background calls come back; fails after
     * ten seconds.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            // The deadline is checked before each idle, so a condition that never holds fails with
            // "timed out" after ten seconds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives background threads time to post their replies to the main
            // looper.
            Thread.sleep(10);
        }
    }

    /** Taps the view and lets the main looper run once, as the screen does after a tap. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until a shown text reads exactly so, then taps the nearest view that takes taps, or the
     * list or grid item that holds it.
     */
    public static void tap(View root, String text) throws Exception {
        // A one-slot array lets the lambda hand back the view it found.
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        View view = found[0];
        // Climb from the text to the first ancestor that takes taps. List rows are tapped through
        // their AdapterView instead.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // The item click gets the row's adapter position and id, as a real tap on the row
                // would.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The shown text view below root that reads exactly so, or null. */
    public static View find(View root, String text) {
        // Only shown views match, so a hidden view with the same text is skipped. Search is depth
        // first and the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen that the activity started next, which must be of the expected class. */
    public static Intent next(Activity from, Class<?> expected) {
        // Reading the next started activity consumes it, so a second call returns the one started
        // after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * ButterKnife takes clicks again only once the main looper has run after a click; a test that
     * ended right after one would leave the next test's clicks ignored, as Robolectric drops the
     * queued re-enabling between tests.
     */
    private static void allowClicks() {
        try {
            // The field is static, so setBoolean takes a null receiver.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Fail loudly if the field cannot be found or set, rather than let later clicks be
            // dropped silently.
            throw new IllegalStateException(e);
        }
    }

    private Backend() {
    }
}
