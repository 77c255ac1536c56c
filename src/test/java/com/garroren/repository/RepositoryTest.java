/*
 * Exercises sign-in, paging and token-guarded calls through the repository singletons against the
 * server that Backend.get starts. Each Observable goes through run, which subscribes, fills a
 * one-slot array from onNext or onError and idles the main looper until it is set; await then
 * demands a value and awaitError an error. setUp calls Backend.get before any repository is used,
 * because the base URL is read only once.
 */
package com.garroren.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garroren.model.TUser;
import com.garroren.model.entity.ModelNews;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.resp.RespList;
import com.garroren.model.resp.RespToken;
import com.garroren.model.resp.Result;
import com.garroren.security.PasswordEncoder;
import com.garroren.util.ImageUrlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.HttpException;

/** The app's network chain (repository, ServiceLocator, RetrofitProvider, HttpClientFactory) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Before
    public void setUp() {
        Backend.get();
        ImageUrlUtils.init(RuntimeEnvironment.getApplication());
        // Clears any token or user a previous test stored, so every call starts unauthenticated.
        TUser.getInstance().logout();
    }

    @Test
    public void signsInWithTheRightPasswordOnly() {
        // The password goes through PasswordEncoder before the call, with the same encoding for
        // the right and the wrong password.
        Result<RespToken> right = await(UserRepository.getInstance().loginByAccount("zhangsan", PasswordEncoder.encode("123456")));
        assertTrue(right.isSuccess());
        assertFalse(right.data.token.isEmpty());
        assertEquals("u1", right.data.userInfo.getUserId());

        Result<RespToken> wrong = await(UserRepository.getInstance().loginByAccount("zhangsan", PasswordEncoder.encode("654321")));
        assertFalse(wrong.isSuccess());
    }

    @Test
    public void aPagedListAnswersThePageAskedFor() {
        // A token the server issues for the account is stored directly, without a sign-in call.
        TUser.getInstance().updateToken(Backend.get().tokenFor("zhangsan"));
        Result<RespList<ModelNews>> first = await(CadreApiRepository.getInstance().getNewsPage(610000, 1, 1));
        Result<RespList<ModelNews>> second = await(CadreApiRepository.getInstance().getNewsPage(610000, 2, 1));
        // Page 2 must report index 2, hold one item and differ from page 1's item, which shows
        // that the pages do not repeat.
        assertEquals(2, second.data.getPageIndex());
        assertEquals(1, second.data.getData().size());
        assertFalse(first.data.getData().get(0).getId().equals(second.data.getData().get(0).getId()));
    }

    @Test
    public void theStoredTokenOpensCallsThatAreRefusedWithoutIt() {
        // No token is stored yet, so the server refuses with HTTP 401, which arrives as an
        // HttpException through onError.
        Throwable refused = awaitError(UserRepository.getInstance().fetchCurrentUser());
        assertEquals(401, ((HttpException) refused).code());

        Result<RespToken> login = await(UserRepository.getInstance().loginByAccount("zhangsan", PasswordEncoder.encode("123456")));
        // Storing the token is what makes the next call carry it.
        TUser.getInstance().updateToken(login.data.token);
        Result<ModelUserInfo> user = await(UserRepository.getInstance().fetchCurrentUser());
        assertEquals("u1", user.data.getUserId());
    }

    private static <T> T await(Observable<T> call) {
        Object out = run(call);
        // An error becomes an AssertionError with the original as its cause, so the test fails
        // with the server's reason.
        if (out instanceof Throwable) throw new AssertionError((Throwable) out);
        @SuppressWarnings("unchecked") T t = (T) out;
        return t;
    }

    private static Throwable awaitError(Observable<?> call) {
        Object out = run(call);
        assertTrue("expected an error, got " + out, out instanceof Throwable);
        return (Throwable) out;
    }

    /** Subscribes as a screen does and idles the main looper until the reply or the error has come back. */
    private static <T> Object run(Observable<T> call) {
        // A one-element array, so the anonymous observer can write the result back.
        Object[] out = new Object[1];
        call.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(T t) {
                out[0] = t;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                out[0] = e;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as a reply or an error arrives; RxJava 2 never emits null, so null means
        // nothing has come yet.
        while (out[0] == null && System.currentTimeMillis() < end) {
            // Idling runs what the reply has posted to the main looper, and the short sleep gives
            // the network thread time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no reply within 10 s", out[0] != null);
        return out[0];
    }
}
