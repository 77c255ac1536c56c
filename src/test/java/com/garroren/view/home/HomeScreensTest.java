package com.garroren.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.net.ResultObserver;
import com.garroren.repository.Backend;
import com.garroren.repository.UserRepository;
import com.garroren.util.ImageUrlUtils;
import com.garroren.view.RootActivity;
import com.garroren.view.home.fragment.MessageFragment;
import com.garroren.view.news.NewsActivity;
import com.garroren.view.webview.WebViewActivity;
import com.govern.cadre.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** The home tab host and the "my" screens against the stand-in backend, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Before
    public void signIn() throws Exception {
        Backend.get();
        ImageUrlUtils.init(RuntimeEnvironment.getApplication());
        TUser.getInstance().updateToken(Backend.get().tokenFor("zhangsan"));
        ModelUserInfo[] user = new ModelUserInfo[1];
        UserRepository.getInstance().fetchCurrentUser().a(new ResultObserver<ModelUserInfo>() {
            @Override
            public void onFailure(int code, String message, ModelUserInfo data) {
                user[0] = data;
            }
        });
        idleUntil(() -> user[0] != null);
        TUser.getInstance().updateUser(user[0]);
    }

    @Test
    public void unreadSystemMessagesShowOnTheMessageTab() throws Exception {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        // The host asks for the unread count on every resume; come back to it once its tabs are up.
        controller.pause().resume();
        View tab = fragment(controller.get(), MessageFragment.class).getView();
        TextView badge = tab.findViewById(R.id.newTextView);
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        assertEquals("欢迎使用", ((TextView) tab.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aHomeTileOpensItsSection() {
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        GridView grid = root.findViewById(R.id.grid);
        assertEquals(9, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(6, null, grid), 6, 6);
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("extra_req_index", -1));
    }

    @Test
    public void aHelpDocumentOpensAsAWebPage() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("如何添加紧急联系人", next.getStringExtra("extra_title"));
        assertTrue(next.getStringExtra("extra_url").endsWith("details?id=h2&&type=18"));
    }

    private static Fragment fragment(RootActivity root, Class<? extends Fragment> type) {
        for (Fragment f : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
