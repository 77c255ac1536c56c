/*
 * Runs the app end to end under Robolectric. It starts a CadreServer, points ApiConstants at it,
 * and optionally signs in from system properties. It then launches SplashActivity and follows each
 * activity the screens ask to start. Once no further start is requested, it prints the last
 * screen's class name, the text of every shown TextView, and the latest toast, then stops the
 * server.
 */
package com.garroren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.config.ApiConstants;
import com.garroren.model.TUser;
import com.garroren.model.resp.RespToken;
import com.garroren.model.resp.Result;
import com.garroren.repository.UserRepository;
import com.garroren.security.PasswordEncoder;
import com.garroren.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cadre.server.CadreServer;
import io.reactivex.Observer;

/**
 * The start command (see README): starts the stand-in backend, points the app at it, launches the
 * manifest's launcher under Robolectric and prints what the screen it leads to shows. With
 * -Dcadre.account and -Dcadre.password the user is signed in first.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        CadreServer server = CadreServer.start();
        // Both URLs are built on the server's base URL, and detailUrl keeps %s and %d placeholders
        // for an id and a type.
        ApiConstants.baseUrl = server.baseUrl() + "android/";
        ApiConstants.detailUrl = server.baseUrl() + "details?id=%s&&type=%d";
        String account = System.getProperty("cadre.account");
        // Without cadre.account the app starts signed out, and a missing cadre.password becomes
        // the empty string.
        if (account != null) {
            signIn(account, System.getProperty("cadre.password", ""));
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Each screen is opened as the one before asked, until a screen stays.
        Activity screen = null;
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each pass takes the next start
        // request. The loop ends once the screen just built asks for none.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Idling lets the new screen's network answers arrive, and those may start the next
            // screen.
            idle();
        }
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        print(screen.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        server.stop();
    }

    private static void signIn(String account, String password) throws InterruptedException {
        // A one-element array lets the anonymous observer hand the result back, and it stays null
        // until onNext runs.
        final Result<?>[] answer = new Result<?>[1];
        UserRepository.getInstance().loginByAccount(account, PasswordEncoder.encode(password))
                .subscribe(new Observer<Result<RespToken>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Result<RespToken> result) {
                        if (result.isSuccess()) {
                            TUser.getInstance().updateToken(result.data.token);
                            TUser.getInstance().updateUser(result.data.userInfo);
                        }
                        answer[0] = result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("sign-in failed: " + e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Waits at most 100 idle calls of about one second each, so roughly 100 seconds, and stops
        // early once an answer is in.
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            idle();
        }
        if (answer[0] != null && !answer[0].isSuccess()) {
            System.out.println("sign-in refused: " + answer[0].msg);
        }
    }

    /** Lets the background calls come back and their results reach the screen. */
    private static void idle() throws InterruptedException {
        // Each round runs pending main-looper tasks, then sleeps 50 ms so background threads can
        // post results, so 20 rounds take at least one second.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        // isShown is false under any hidden ancestor, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
