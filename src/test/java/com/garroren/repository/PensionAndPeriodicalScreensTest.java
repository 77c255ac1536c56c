package com.garroren.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.entity.ModelYLOldPayment;
import com.garroren.util.ImageUrlUtils;
import com.garroren.view.assist.endowmentInsurance.EndowmentInsuranceActivity;
import com.garroren.view.assist.endowmentInsurance.OldPaymentActivity;
import com.garroren.view.assist.endowmentInsurance.PaymentSearchActivity;
import com.garroren.view.autumn.GoldenJournalListActivity;
import com.garroren.view.autumn.JournalDetailActivity;
import com.google.gson.Gson;
import com.govern.cadre.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Jobs 11 and 13 through the screens: periodical journals and the pension queries, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PensionAndPeriodicalScreensTest {

    @Before
    public void setUp() {
        Backend.get();
        ImageUrlUtils.init(RuntimeEnvironment.getApplication());
    }

    private static void signIn(String account) {
        TUser.getInstance().updateToken(Backend.get().tokenFor(account));
        TUser.getInstance().updateUser(new Gson().fromJson("{\"realName\":\"张三\",\"idCardDesensitize\":\"6101**********1234\"}", ModelUserInfo.class));
    }

    private static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    @Test
    public void pastContributionsOpenFromThePensionMenuWithTheUsersYears() throws Exception {
        signIn("zhangsan");
        Activity menu = Robolectric.buildActivity(EndowmentInsuranceActivity.class, new Intent().putExtra("title", "陕西养老保险")).setup().get();
        menu.findViewById(R.id.ll_old_payment).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(OldPaymentActivity.class.getName(), next.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(OldPaymentActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        idleUntil(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals("2009", ((ModelYLOldPayment) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getPayYear());
        assertEquals("张*", ((TextView) screen.findViewById(R.id.real_name)).getText().toString());
    }

    @Test
    public void aUserWithoutPensionRecordsIsToldTheQueryFailed() throws Exception {
        signIn("lisi");
        Robolectric.buildActivity(PaymentSearchActivity.class, new Intent().putExtra("title", "待遇发放查询")).setup();
        idleUntil(() -> "获取信息失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aJournalOfATypeOpensItsDetail() throws Exception {
        signIn("zhangsan");
        GoldenJournalListActivity journals = Robolectric.buildActivity(GoldenJournalListActivity.class,
                new Intent().putExtra("id", "pt1").putExtra("title", "2024年第1期")).setup().get();
        RecyclerView list = journals.findViewById(R.id.list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        idleUntil(() -> !adapter.getData().isEmpty());
        journals.onItemClick(adapter, null, 0);
        Intent next = shadowOf(journals).getNextStartedActivity();
        assertEquals(JournalDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(JournalDetailActivity.class, next).setup().get();
        idleUntil(() -> "卷首语：春华秋实".equals(((TextView) detail.findViewById(R.id.title_)).getText().toString()));
    }
}
