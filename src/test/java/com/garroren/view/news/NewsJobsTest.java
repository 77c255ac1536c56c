/*
 * Robolectric tests drive the news screen's three tabs, the article detail screen and the notice
 * detail screen as a signed-in user. They check what each screen shows and what lands in the
 * backend's stored collections. Each test builds its activities from intents and taps views.
 * Before asserting on anything a load fills in, it passes a condition to Backend.waitFor. The
 * private helpers find a tab's page and list, lay a RecyclerView out so its rows exist as child
 * views, and read texts out of those rows. Other helpers run the main looper after a tap, or after
 * the speech engine is told it started.
 */
package com.garroren.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garroren.component.multilayout.MultiLayout;
import com.garroren.repository.Backend;
import com.garroren.view.webview.SWebView;
import com.garroren.view.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Job 6: news and notices (NewsActivity, NewsDetailActivity2, NoticeDetailActivity) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each screen is built for this user; the collection check
        // further down expects that user's records under the id u1.
        Backend.signIn("zhangsan", "123456");
    }

    /** The home tile opens the province news; a row opens its article, a row of a city's news its link. */
    @Test
    public void newsByProvinceAndByCityRegionOpenTheirArticles() throws Exception {
        // Index 0 asks the news screen to open on its first tab, the province news.
        NewsActivity screen = news(0);
        RecyclerView province = list(screen, 0);
        // Rows appear only after the list's load returns, so the titles are read again inside the
        // wait until both are there.
        Backend.waitFor(() -> titles(province).size() == 2);
        assertEquals(Arrays.asList("全省老干部工作会议召开", "老干部重阳节登高活动"), titles(province));
        province.getChildAt(0).performClick();
        // Each call takes the next intent the activity started, so a second tap's intent is read
        // with a fresh call.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra("id"));

        // Tab 1 holds a row of region chips above its own list; the first chip's news is shown
        // until another is tapped.
        View city = page(screen, 1);
        MultiLayout regions = city.findViewById(R.id.regionlayout);
        RecyclerView cityList = city.findViewById(R.id.list);
        Backend.waitFor(() -> titles(cityList).equals(Arrays.asList("西安市老年书画展开幕")));
        assertEquals("宝鸡市", ((TextView) regions.getChildAt(1)).getText().toString());
        // Tapping the second chip replaces the list with that region's news, which the next wait
        // checks by exact title.
        regions.getChildAt(1).performClick();
        Backend.waitFor(() -> titles(cityList).equals(Arrays.asList("宝鸡市开展老干部健康讲座")));
        cityList.getChildAt(0).performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // City rows open a web page rather than an article screen, so the started activity is
        // built to read the URL it loaded.
        WebViewActivity link = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("http://www.portal.example/news/4", ((SWebView) link.findViewById(R.id.sk_web_root)).getWebView().getUrl());
    }

    /** Loading past the last page adds nothing; a pull to refresh reloads page 1 in place of the rows, with what changed. */
    @Test
    public void theNewsListPagesAndRefreshes() throws Exception {
        NewsActivity screen = news(0);
        RecyclerView list = list(screen, 0);
        SmartRefreshLayout refresh = page(screen, 0).findViewById(R.id.refreshLayout);
        Backend.waitFor(() -> titles(list).size() == 2);
        // The first row's read count, such as "阅5"; its text after the refresh must be one higher.
        String read = counts(list).get(0);

        // Opening article n1 is the step that changes its read count, which the refreshed list is
        // expected to show.
        NewsDetailActivity2 detail = Robolectric.buildActivity(NewsDetailActivity2.class, new Intent().putExtra("id", "n1")).setup().get();
        Backend.waitFor(() -> "全省老干部工作会议召开".contentEquals(((TextView) detail.findViewById(R.id.infoTitle)).getText()));
        // The first load-more must start; the second, issued once autoLoadMore reports it started
        // again, goes past the last page.
        assertTrue(refresh.autoLoadMore());
        Backend.waitFor(() -> refresh.autoLoadMore());
        Backend.waitFor(() -> refresh.autoRefresh());
        // The refresh is done once the first row's count differs from the one read before the
        // article was opened.
        Backend.waitFor(() -> !counts(list).get(0).equals(read));
        assertEquals(2, titles(list).size());
        // The count text minus its first character is the number: "阅5" gives 5, so "阅6" is
        // expected, while the row count stays 2.
        assertEquals("阅" + (Integer.parseInt(read.substring(1)) + 1), counts(list).get(0));
    }

    /** Comments come twelve to a page: load more appends the next page, pull to refresh goes back to the first. */
    @Test
    public void commentsPageAndRefresh() throws Exception {
        NewsDetailActivity2 screen = Robolectric.buildActivity(NewsDetailActivity2.class, new Intent().putExtra("id", "n3")).setup().get();
        TextView commentTitle = screen.findViewById(R.id.commitTitle);
        // The comment header is filled by a load; its prefix shows the comments have arrived.
        Backend.waitFor(() -> commentTitle.getText().toString().startsWith("评论("));
        EditText input = ((View) screen.findViewById(R.id.commitBtn).getParent()).findViewById(R.id.commentText);
        assertEquals("评论(0)", commentTitle.getText().toString());
        // Each comment posted reloads the first page; count those reloads to know when each came back.
        int[] reloads = {0};
        ((RecyclerView) screen.findViewById(R.id.detailList)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Every full data change of the comment adapter counts as one reload of the first
            // page.
            @Override
            public void onChanged() {
                // An array element, because the counter is changed from inside an anonymous class.
                reloads[0]++;
            }
        });
        // Thirteen comments, one more than a page of twelve, so the last one falls onto page two.
        for (int i = 1; i <= 13; i++) {
            input.setText("第" + i + "条");
            click(screen, R.id.commitBtn);
            // Copied into a final local so the lambda can compare the counter with this round's
            // number.
            int posted = i;
            // Waiting for the i-th reload before the next post keeps the posts in order, one at a
            // time.
            Backend.waitFor(() -> reloads[0] == posted);
        }
        // Thirteen were posted, but a reload brings back only the first page of twelve, so the
        // header counts 12.
        assertEquals("评论(12)", commentTitle.getText().toString());
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Loading more appends page two's single comment: 12 + 1 gives "评论(13)".
        assertTrue(refresh.autoLoadMore());
        Backend.waitFor(() -> "评论(13)".contentEquals(commentTitle.getText()));
        // The refresh loads page one again in place of both pages, bringing the header back to 12.
        assertTrue(refresh.autoRefresh());
        Backend.waitFor(() -> "评论(12)".contentEquals(commentTitle.getText()));
    }

    /** The article page, its comments, a comment posted, a like and a collect reach the backend and show back. */
    @Test
    public void anArticleShowsItsPageAndCommentsAndTakesCommentsLikesAndCollects() throws Exception {
        NewsDetailActivity2 screen = Robolectric.buildActivity(NewsDetailActivity2.class, new Intent().putExtra("id", "n1")).setup().get();
        TextView title = screen.findViewById(R.id.infoTitle);
        TextView commentTitle = screen.findViewById(R.id.commitTitle);
        // The title and the comment header come from separate loads, so both are waited for
        // together.
        Backend.waitFor(() -> "全省老干部工作会议召开".contentEquals(title.getText()) && commentTitle.getText().toString().startsWith("评论("));
        // The article body is a web page whose URL carries the article id and type 0.
        assertTrue(url(screen).endsWith("details?id=n1&&type=0"));
        RecyclerView comments = screen.findViewById(R.id.detailList);
        assertTrue(texts(comments, R.id.commentText).contains("会议精神很好，要认真学习。"));
        // The number in the header, with every non-digit removed: "评论(3)" gives 3.
        int shown = Integer.parseInt(commentTitle.getText().toString().replaceAll("\\D", ""));

        // The comment rows use the id commentText too; the field is the one beside the send button.
        EditText input = ((View) screen.findViewById(R.id.commitBtn).getParent()).findViewById(R.id.commentText);
        input.setText("讲得好");
        click(screen, R.id.commitBtn);
        // A post that reaches the server raises the header by exactly one.
        Backend.waitFor(() -> ("评论(" + (shown + 1) + ")").contentEquals(commentTitle.getText()));
        // The field is emptied after a successful post.
        assertEquals("", input.getText().toString());
        assertTrue(texts(comments, R.id.commentText).contains("讲得好"));
        assertTrue(Backend.get().stored("comments").stream()
                .anyMatch(c -> "n1".equals(c.get("infoId").getAsString()) && "讲得好".equals(c.get("content").getAsString())));

        // Liking and collecting toggle; each is done twice, so the article is left as it was.
        TextView likes = screen.findViewById(R.id.likeCount);
        TextView mark = screen.findViewById(R.id.btn_mark);
        // Two rounds: the first likes and collects, the second takes both back.
        for (int i = 0; i < 2; i++) {
            // The like count before the tap; the wait ends once the shown count is different.
            String count = likes.getText().toString();
            click(screen, R.id.likeBtn);
            Backend.waitFor(() -> !count.contentEquals(likes.getText()));
            // The count shown must equal the praiseCount now stored on article n1.
            assertEquals(item("news", "n1").get("praiseCount").getAsString(), likes.getText().toString());

            // The label before the tap; a change of label shows the collect request came back.
            String label = mark.getText().toString();
            click(screen, R.id.btn_mark);
            Backend.waitFor(() -> !label.contentEquals(mark.getText()));
            // Whether a collection record for n1 and user u1 exists after this tap.
            boolean collected = Backend.get().stored("collections").stream()
                    .anyMatch(c -> "n1".equals(c.get("infoId").getAsString()) && "u1".equals(c.get("userId").getAsString()));
            // The label follows the stored state: "已收藏" after the first round, "收藏" after the
            // second.
            assertEquals(collected ? "已收藏" : "收藏", mark.getText().toString());
        }
    }

    /** The ticker opens the notices; a notice opens its page and is read aloud. */
    @Test
    public void noticesListAndANoticeIsShownAndReadAloud() throws Exception {
        // Index 2 opens the news screen on its notices tab, which the next assertion checks
        // through the tab bar.
        NewsActivity screen = news(2);
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tabBarLayout)).getSelectedTabPosition());
        RecyclerView list = list(screen, 2);
        Backend.waitFor(() -> titles(list).size() == 2);
        assertEquals("关于开展春季健康体检的通知", titles(list).get(0));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());

        // Makes Chinese available to the shadow speech engine, so the notice screen can speak once
        // started.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class, next).setup().get();
        // The engine's start-up result is delivered by hand; the read button is tapped only after
        // that.
        engineReady();
        TextView title = notice.findViewById(R.id.title_);
        Backend.waitFor(() -> "关于开展春季健康体检的通知".contentEquals(title.getText()));
        assertEquals("离退休干部处", ((TextView) notice.findViewById(R.id.author)).getText().toString());
        // Notices load their body with type 17, where articles use type 0.
        assertTrue(url(notice).endsWith("details?id=no1&&type=17"));
        click(notice, R.id.btnRead);
        // The text handed to the engine is the notice body, not its title.
        assertEquals("请各位老同志于五月中旬参加体检。", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    /** Reading an article aloud; an empty comment is refused; an engine without Chinese says it can't read. */
    @Test
    public void anArticleIsReadAloudAndAnEmptyCommentIsRefused() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        NewsDetailActivity2 screen = Robolectric.buildActivity(NewsDetailActivity2.class, new Intent().putExtra("id", "n3")).setup().get();
        engineReady();
        TextView title = screen.findViewById(R.id.infoTitle);
        Backend.waitFor(() -> "西安市老年书画展开幕".contentEquals(title.getText()));
        click(screen, R.id.btnRead);
        assertEquals("展出作品二百余幅。", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // The number of stored comments before the empty post; it must not change.
        int comments = Backend.get().stored("comments").size();
        // The input field has not been filled, so the post is refused with a toast.
        click(screen, R.id.commitBtn);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(comments, Backend.get().stored("comments").size());

        // Clears the language availability added above, so the notice screen built next finds no
        // Chinese.
        ShadowTextToSpeech.reset();
        Robolectric.buildActivity(NoticeDetailActivity.class, new Intent().putExtra("id", "no2")).setup();
        engineReady();
        // With no Chinese available, the screen tells the user it can't read aloud once the engine
        // reports it started.
        assertEquals("不支持语音朗读", ShadowToast.getTextOfLatestToast());
    }

    /** An article the server no longer has: its message is shown, and there is nothing to read. */
    @Test
    public void aMissingArticleShowsTheServersMessageAndHasNothingToRead() throws Exception {
        NewsDetailActivity2 screen = Robolectric.buildActivity(NewsDetailActivity2.class, new Intent().putExtra("id", "gone")).setup().get();
        // The server's message for an unknown id is shown as a toast.
        Backend.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The article never loaded, so read aloud has no text to speak.
        click(screen, R.id.btnRead);
        assertEquals("没有要朗读的内容", ShadowToast.getTextOfLatestToast());
    }

    private static NewsActivity news(int index) {
        // The extra_req_index extra picks the tab the screen opens on.
        return Robolectric.buildActivity(NewsActivity.class, new Intent().putExtra("extra_req_index", index)).setup().get();
    }

    private static View page(NewsActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.mViewPager);
        // The view of the fragment the pager's adapter gives for that index; it is null if that
        // fragment has no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static RecyclerView list(NewsActivity screen, int index) {
        return page(screen, index).findViewById(R.id.list);
    }

    private static List<String> titles(RecyclerView list) {
        return texts(list, R.id.title);
    }

    private static List<String> counts(RecyclerView list) {
        return texts(list, R.id.count);
    }

    private static List<String> texts(RecyclerView list, int id) {
        // Width 1000 exactly, height unconstrained, then a 4000-pixel-high layout so rows within
        // that height become child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 4000);
        List<String> out = new ArrayList<>();
        // Rows are read in child order; a row without a view of that id is skipped, so the list
        // may be shorter than the row count.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    private static String url(Activity screen) {
        SWebView web = screen.findViewById(R.id.webview);
        // The URL of the web view inside the SWebView, as loaded by the screen.
        return web.getWebView().getUrl();
    }

    private static JsonObject item(String collection, String id) {
        // The first stored record whose id matches; get() throws if none does.
        return Backend.get().stored(collection).stream().filter(o -> id.equals(o.get("id").getAsString())).findFirst().get();
    }

    /** The speech engine finishes starting up (Robolectric's engine leaves this to the test). */
    private static void engineReady() {
        // Calls the listener the most recently created engine was given, as a successful start
        // would.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Runs the work that start-up posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs what the tap posted to the main thread, so toasts and spoken text are there when
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
