package com.garroren.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garroren.model.TUser;
import com.garroren.model.resp.RespToken;
import com.garroren.net.ResultObserver;
import com.garroren.security.PasswordEncoder;
import com.garroren.view.school.ActivitySchool;
import com.garroren.view.silvergoose.ActivitySliverGoose;
import com.garroren.view.subject.PublishWorksActivity;
import com.google.gson.JsonObject;
import com.govern.cadre.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Jobs 7-9: party branch, works community and elderly university, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PartyWorksSchoolScreensTest {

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
    public void myBranchTabShowsTheUsersBranch() throws Exception {
        ActivitySliverGoose screen = Robolectric.buildActivity(ActivitySliverGoose.class).setup().get();
        waitFor(() -> {
            TextView name = screen.findViewById(R.id.title);
            return name != null && "第一党支部".contentEquals(name.getText());
        });
    }

    @Test
    public void aWrittenWorkIsPublished() throws Exception {
        PublishWorksActivity screen = Robolectric.buildActivity(PublishWorksActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.inputText)).setText("新作一首");
        screen.findViewById(R.id.addSuggestion).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        for (JsonObject w : Backend.get().stored("works")) {
            stored |= "新作一首".equals(w.get("content").getAsString()) && "u1".equals(w.get("userId").getAsString());
        }
        assertTrue(stored);
    }

    @Test
    public void universityTabShowsTheRegionsSchool() throws Exception {
        ActivitySchool screen = Robolectric.buildActivity(ActivitySchool.class).setup().get();
        waitFor(() -> {
            TextView name = screen.findViewById(R.id.schoolName);
            return name != null && "陕西省老年大学".contentEquals(name.getText());
        });
        assertEquals("开设书法、绘画、声乐、摄影等专业。", ((TextView) screen.findViewById(R.id.schoolDesc)).getText().toString());
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
