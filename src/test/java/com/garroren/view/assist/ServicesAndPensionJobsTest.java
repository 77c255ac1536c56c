/*
 * Walks the assistant and pension screens the way a user would. Each test builds an activity with
 * Robolectric, taps a shown text through Backend.tap, checks with Backend.next which screen and
 * extras the tap started, and builds that screen from the same intent. zhangsan is signed in
 * through the real sign-in call before each test, so the server's seeded data for that account
 * fills the lists. Every wait goes through Backend.waitFor, which idles the main looper until the
 * text or toast appears.
 */
package com.garroren.view.assist;

import static com.garroren.repository.Backend.find;
import static com.garroren.repository.Backend.next;
import static com.garroren.repository.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.repository.Backend;
import com.garroren.view.assist.endowmentInsurance.*;
import com.garroren.view.webview.WebViewActivity;
import com.govern.cadre.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 12 and 13: services, health care and the life assistant, and the pension-insurance queries.
 * A tall screen, so that every row the tests tap is laid out.
 */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class ServicesAndPensionJobsTest {

    @Before
    public void signIn() throws Exception {
        // Each test gets a fresh signed-in session, because Backend.get resets the server for
        // every test's Application.
        Backend.signIn("zhangsan", "123456");
    }

    /** The assistant screen as the home tile opens it, with its three tabs loaded. */
    private static ActivityAssist assist() {
        // setup runs create, start and resume, so the three tab fragments are in place.
        return Robolectric.buildActivity(ActivityAssist.class, new Intent()).setup().get();
    }

    /** Taps the row or tile of a list that shows this text once it has loaded. */
    @Test
    public void aServiceThemeListsItsServicesWhichOpenTheirDetail() throws Exception {
        ActivityAssist assist = assist();
        // Tab 0 holds the service themes and the banner.
        View tab = assist.fragments.get(0).getView();
        // tap waits until the text is shown, so it also waits for the theme list to load.
        tap(tab, "医疗服务");
        Intent themeList = next(assist, ServiceListActivity.class);
        assertEquals("sth1", themeList.getStringExtra("themeId"));

        // The screen is built from the started intent, so it receives the themeId just checked.
        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class, themeList).setup().get();
        tap(list.findViewById(R.id.list), "上门健康义诊");
        Intent detail = next(list, ServiceDetailActivity.class);
        Activity d = Robolectric.buildActivity(ServiceDetailActivity.class, detail).setup().get();
        // The detail loads after the activity starts, so the test waits until its title text
        // shows.
        Backend.waitFor(() -> find(d.getWindow().getDecorView(), "上门健康义诊") != null);
    }

    @Test
    public void aServiceBannerOrAnOutsideServiceOpensWhatItShows() throws Exception {
        ActivityAssist assist = assist();
        View tab = assist.fragments.get(0).getView();
        // The banner's first child is its pager, which has no pages until the banner data arrives.
        ViewGroup pager = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        Backend.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertEquals("sv1", next(assist, ServiceDetailActivity.class).getStringExtra("id"));

        tap(tab, "家政服务预约");
        // A service with an outside link opens WebViewActivity with the link under extra_url, both
        // from the tab and from its theme list.
        assertEquals("http://www.portal.example/service", next(assist, WebViewActivity.class).getStringExtra("extra_url"));
        // This theme list is built directly with themeId sth2 rather than reached by a tap.
        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class,
                new Intent().putExtra("themeId", "sth2").putExtra("title", "生活服务")).setup().get();
        tap(list.findViewById(R.id.list), "家政服务预约");
        assertEquals("http://www.portal.example/service", next(list, WebViewActivity.class).getStringExtra("extra_url"));
    }

    @Test
    public void aHealthThemeListsItsArticlesWhichOpenTheirDetail() throws Exception {
        ActivityAssist assist = assist();
        // Tab 1 holds the health themes.
        tap(assist.fragments.get(1).getView(), "四季养生");
        Intent themeList = next(assist, KeepHealthyListActivity.class);
        assertEquals("ht1", themeList.getStringExtra("themeId"));

        KeepHealthyListActivity list = Robolectric.buildActivity(KeepHealthyListActivity.class, themeList).setup().get();
        tap(list.findViewById(R.id.list), "春季养肝小常识");
        Activity d = Robolectric.buildActivity(LifeHealthDetailActivity.class, next(list, LifeHealthDetailActivity.class)).setup().get();
        Backend.waitFor(() -> find(d.getWindow().getDecorView(), "春季养肝小常识") != null);
    }

    @Test
    public void lifeAssistantTilesOpenThePensionQueriesAnInstalledAppOrTheLink() throws Exception {
        ActivityAssist assist = assist();
        // Tab 2 holds the life-assistant tiles.
        View tab = assist.fragments.get(2).getView();
        tap(tab, "陕西养老保险");
        assertEquals("陕西养老保险", next(assist, EndowmentInsuranceActivity.class).getStringExtra("title"));

        // While no matching app is installed, this tile opens its link in the web view.
        tap(tab, "掌上医院");
        assertEquals("http://www.portal.example/hospital", next(assist, WebViewActivity.class).getStringExtra("extra_url"));

        ComponentName app = new ComponentName("com.example.hospital", "com.example.hospital.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers an activity with a launcher filter, so the package manager reports the app as
        // installed.
        packages.addActivityIfNotPresent(app);
        packages.addIntentFilterForActivity(app, launcher);
        tap(tab, "掌上医院");
        // The second tap on the same tile now starts the installed app's activity instead of the
        // web view.
        assertEquals(app, shadowOf(assist).getNextStartedActivity().getComponent());
    }

    /** The pension menu as the life-assistant tile opens it. */
    private static EndowmentInsuranceActivity pensionMenu() {
        // The title extra is the one the life-assistant tile passes, as the earlier test checks.
        return Robolectric.buildActivity(EndowmentInsuranceActivity.class, new Intent().putExtra("title", "陕西养老保险")).setup().get();
    }

    /** Taps a row of the pension menu and opens the query screen it starts. */
    private static Activity query(EndowmentInsuranceActivity menu, String row, Class<? extends Activity> screen) throws Exception {
        tap(menu.getWindow().getDecorView(), row);
        // next asserts the started screen's class before the screen is built from that intent.
        return Robolectric.buildActivity(screen, next(menu, screen)).setup().get();
    }

    private static void shows(Activity screen, String text) throws Exception {
        Backend.waitFor(() -> find(screen.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void thePensionQueriesShowTheHoldersMaskedIdentityAndRecords() throws Exception {
        EndowmentInsuranceActivity menu = pensionMenu();
        // The menu shows the holder's name and ID number masked, and the query screens below show
        // them the same way.
        assertEquals("张*", ((TextView) menu.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("6101**********1234", ((TextView) menu.findViewById(R.id.tv_id_card)).getText().toString());

        Activity base = query(menu, "基本信息查询", BaseInfoActivity.class);
        shows(base, "13800000001");
        assertEquals("6101**********1234", ((TextView) base.findViewById(R.id.id_card)).getText().toString());
        shows(query(menu, "账户信息查询", AccountInfoActivity.class), "56800.00");
        shows(query(menu, "待遇发放查询", PaymentSearchActivity.class), "6520.00");
        shows(query(menu, "本年缴费查询", NowPaymentActivity.class), "480.00");
        Activity old = query(menu, "历年缴费查询", OldPaymentActivity.class);
        shows(old, "960.00");
        assertEquals("张*", ((TextView) old.findViewById(R.id.real_name)).getText().toString());
        shows(query(menu, "调待信息查询", TransferredInfoActivity.class), "156.00");

        // Tapping an annuity row opens a details screen, which is built from the row's intent.
        Activity annuity = query(menu, "本年年金查询", NowAnnuityActivity.class);
        tap(annuity.findViewById(R.id.list), "2024-03");
        Activity details = Robolectric.buildActivity(NowAnnuityDetailsActivity.class, next(annuity, NowAnnuityDetailsActivity.class)).setup().get();
        assertEquals("320.00", ((TextView) details.findViewById(R.id.company_payment_amount)).getText().toString());
    }

    @Test
    public void aHolderWithoutPensionRecordsIsToldTheQueryFailed() throws Exception {
        // Signs in again as lisi, replacing the zhangsan session from setUp; this account has no
        // pension records on the server.
        Backend.signIn("lisi", "654321");
        EndowmentInsuranceActivity menu = pensionMenu();
        String[] rows = {"基本信息查询", "账户信息查询", "待遇发放查询", "本年年金查询", "本年缴费查询", "历年缴费查询", "调待信息查询"};
        // rows and screens are paired by index, so each row must start the screen at the same
        // place.
        Class<?>[] screens = {BaseInfoActivity.class, AccountInfoActivity.class, PaymentSearchActivity.class, NowAnnuityActivity.class,
                NowPaymentActivity.class, OldPaymentActivity.class, TransferredInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Clears the last toast, so the wait sees this query's toast and not the previous one.
            ShadowToast.reset();
            query(menu, rows[i], screens[i].asSubclass(Activity.class));
            // Each query screen reports the failure with the same toast text.
            Backend.waitFor(() -> "获取信息失败".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
