package com.garroren.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garroren.model.TUser;
import com.garroren.model.resp.RespToken;
import com.garroren.net.ResultObserver;
import com.garroren.security.PasswordEncoder;
import com.garroren.view.news.NewsActivity;
import com.garroren.view.news.NewsDetailActivity2;
import com.google.gson.JsonObject;
import com.govern.cadre.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Job 6: reading news (list, detail) and commenting on it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    @Before
    public void signIn() throws Exception {
        Backend.get();
        TUser.getInstance().logout();
        UserRepository.getInstance().loginByAccount("zhangsan", PasswordEncoder.encode("123456")).a(new ResultObserver<RespToken>() {
            @Override
            public void onFailure(int code, String msg, RespToken data) {
                TUser.getInstance().updateToken(data.token);
                TUser.getInstance().updateUser(data.userInfo);
            }
        });
        waitFor(() -> TUser.getInstance().getUser() != null);
    }

    @Test
    public void tappingANewsRowOpensItsDetail() throws Exception {
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() > 0);

        list.getChildAt(0).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra("id"));
    }

    @Test
    public void aCommentIsRefusedWhenEmptyAndStoredAndCountedWhenWritten() throws Exception {
        ActivityController<NewsDetailActivity2> controller = Robolectric.buildActivity(NewsDetailActivity2.class,
                new Intent().putExtra("id", "n1")).create();
        NewsDetailActivity2 screen = controller.get();
        EditText input = screen.findViewById(R.id.commentText);
        View send = screen.findViewById(R.id.commitBtn);
        controller.start().postCreate(null).resume().visible();
        TextView title = screen.findViewById(R.id.infoTitle);
        TextView commentTitle = screen.findViewById(R.id.commitTitle);
        waitFor(() -> "全省老干部工作会议召开".contentEquals(title.getText()) && commentTitle.getText().toString().startsWith("评论("));
        int shown = Integer.parseInt(commentTitle.getText().toString().replaceAll("\\D", ""));

        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        input.setText("讲得好");
        send.performClick();
        waitFor(() -> ("评论(" + (shown + 1) + ")").contentEquals(commentTitle.getText()));
        assertEquals("", input.getText().toString());
        boolean stored = false;
        for (JsonObject c : Backend.get().stored("comments")) {
            stored |= "n1".equals(c.get("infoId").getAsString()) && "讲得好".equals(c.get("content").getAsString());
        }
        assertTrue(stored);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
