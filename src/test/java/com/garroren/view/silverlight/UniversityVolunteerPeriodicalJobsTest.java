/*
 * Robolectric tests drive the elderly university screen's tabs, the volunteering screen's tabs,
 * the suggestion form and the periodical screens as a signed-in user. They follow each list row
 * into the screen it opens and check the data shown, the intents started and the records stored.
 * Rows are reached through row(), which lays the list out inside a Backend.waitFor condition until
 * the row at a given adapter position shows the expected text. fragment() finds a tab's view by
 * fragment class. has() looks for a stored record matching two key-value pairs.
 */
package com.garroren.view.silverlight;

import static com.garroren.repository.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garroren.repository.Backend;
import com.garroren.view.autumn.GoldenAutumnOnlineActivity;
import com.garroren.view.autumn.GoldenJournalListActivity;
import com.garroren.view.autumn.JournalDetailActivity;
import com.garroren.view.news.MyWebActivity;
import com.garroren.view.news.RecruitStudentInfolActivity;
import com.garroren.view.school.ActivitySchool;
import com.garroren.view.school.ClassroomDetailActivity;
import com.garroren.view.school.SchoolDetailActivity;
import com.garroren.view.school.SchoolListActivity;
import com.garroren.view.school.fragment.HandSchoolListFragment;
import com.garroren.view.school.fragment.UniversityListFragment;
import com.garroren.view.school.fragment.WorsListFragment;
import com.garroren.view.silverlight.fragment.ExampFragment;
import com.garroren.view.silverlight.fragment.ServiceFragment;
import com.garroren.view.silverlight.fragment.SuggestionFragment;
import com.garroren.view.webview.WebViewActivity;
import com.google.gson.JsonObject;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9-11: the elderly university, volunteering with honour roll and suggestions, and the periodicals. */
@RunWith(RobolectricTestRunner.class)
public class UniversityVolunteerPeriodicalJobsTest {

    @Before
    public void signIn() throws Exception {
        // Every test runs as this signed-in user; the collection check expects that user's records
        // under the id u1.
        Backend.signIn("zhangsan", "123456");
    }

    @Test
    public void universityIntroFollowsTheRegionChipAndLeadsToBrochureWebsiteAndPhone() throws Exception {
        ActivitySchool school = Robolectric.buildActivity(ActivitySchool.class).setup().get();
        // The university introduction tab, found by its fragment class among the screen's
        // fragments.
        View tab = fragment(school, UniversityListFragment.class);
        TextView name = tab.findViewById(R.id.schoolName);
        Backend.waitFor(() -> "陕西省老年大学".contentEquals(name.getText()));
        assertEquals("开设书法、绘画、声乐、摄影等专业。", ((TextView) tab.findViewById(R.id.schoolDesc)).getText().toString());
        RecyclerView teachers = tab.findViewById(R.id.list);
        // The second teacher row must read this name for the first region.
        row(teachers, 1, "赵老师");

        tab.findViewById(R.id.officialWebsite).performClick();
        // The website button starts a screen whose URL travels in the extra_url extra.
        assertEquals("http://www.portal.example/university", shadowOf(school).getNextStartedActivity().getStringExtra("extra_url"));
        tab.findViewById(R.id.enrollment).performClick();
        Intent brochure = shadowOf(school).getNextStartedActivity();
        assertEquals(RecruitStudentInfolActivity.class.getName(), brochure.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(RecruitStudentInfolActivity.class, brochure).setup().get();
        WebView web = page.findViewById(R.id.content);
        assertEquals("http://www.portal.example/university/enroll", shadowOf(web).getLastLoadedUrl());
        // Calling the page's WebViewClient directly acts as a tap on a link inside the brochure,
        // which starts a new screen for that URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.portal.example/university/enroll/form");
        Intent link = shadowOf(page).getNextStartedActivity();
        Activity linkPage = Robolectric.buildActivity(MyWebActivity.class, link).setup().get();
        // The link screen's web view is of the com.tencent.smtt.sdk type, so the URL is read from
        // that class.
        assertEquals("http://www.portal.example/university/enroll/form", ((com.tencent.smtt.sdk.WebView) linkPage.findViewById(R.id.myweb)).getUrl());

        ((ViewGroup) tab.findViewById(R.id.regionlayout)).getChildAt(1).performClick();
        // The second region chip reloads the introduction, and the teacher list with it.
        Backend.waitFor(() -> "西安市老年大学".contentEquals(name.getText()));
        row(teachers, 1, "钱老师");
        tab.findViewById(R.id.phoneSignUp).performClick();
        // The phone button starts a dial intent with a tel: URI, which opens the dialer without
        // placing the call.
        Intent dial = shadowOf(school).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:029-80000001", dial.getDataString());
    }

    @Test
    public void pocketClassroomOpensAThemesListAndAClassroom() throws Exception {
        ActivitySchool school = Robolectric.buildActivity(ActivitySchool.class).setup().get();
        RecyclerView list = fragment(school, HandSchoolListFragment.class).findViewById(R.id.list);
        row(list, 0, "书法").performClick();
        Intent theme = shadowOf(school).getNextStartedActivity();
        // The themes list screen gets the chosen theme's name as its title extra.
        assertEquals("书法", theme.getStringExtra("title"));
        SchoolListActivity classrooms = Robolectric.buildActivity(SchoolListActivity.class, theme).setup().get();
        row(classrooms.findViewById(R.id.list), 0, "书法入门第一课").performClick();
        // The classroom detail screen is built from the intent the themes list started.
        Activity detail = Robolectric.buildActivity(ClassroomDetailActivity.class, shadowOf(classrooms).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.title_);
        Backend.waitFor(() -> "书法入门第一课".contentEquals(title.getText()));
    }

    @Test
    public void aWorkIsCommentedLikedAndCollected() throws Exception {
        ActivitySchool school = Robolectric.buildActivity(ActivitySchool.class).setup().get();
        RecyclerView list = fragment(school, WorsListFragment.class).findViewById(R.id.list);
        row(list, 0, "学员书法作品展").performClick();
        Intent next = shadowOf(school).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity work = Robolectric.buildActivity(SchoolDetailActivity.class, next).setup().get();
        TextView title = work.findViewById(R.id.infoTitle);
        Backend.waitFor(() -> "学员书法作品展".contentEquals(title.getText()));

        ((EditText) work.findViewById(R.id.commentText)).setText("笔力遒劲");
        click(work.findViewById(R.id.commitBtn));
        click(work.findViewById(R.id.likeBtn));
        click(work.findViewById(R.id.btn_mark));
        TextView likes = work.findViewById(R.id.likeCount);
        TextView mark = work.findViewById(R.id.btn_mark);
        TextView comments = work.findViewById(R.id.commitTitle);
        // All three results are awaited together, as the replies may come back in any order; "1"
        // and "评论(1)" mean this work had no likes or comments before.
        Backend.waitFor(() -> "1".contentEquals(likes.getText()) && "已收藏".contentEquals(mark.getText())
                && "评论(1)".contentEquals(comments.getText()));
        // The comment and the collection must be stored against work rs1.
        assertTrue(has("comments", "infoId", "rs1", "content", "笔力遒劲"));
        assertTrue(has("collections", "infoId", "rs1", "userId", "u1"));
    }

    @Test
    public void aTeamOfAThemeAndAnActivityGlimpseOpen() throws Exception {
        ActivitySilverLight light = Robolectric.buildActivity(ActivitySilverLight.class).setup().get();
        // The service tab's single list holds both theme rows and activity glimpse rows.
        RecyclerView list = fragment(light, ServiceFragment.class).findViewById(R.id.list);
        row(list, 1, "志愿服务队").performClick();
        Intent theme = shadowOf(light).getNextStartedActivity();
        assertEquals("志愿服务队", theme.getStringExtra("title"));
        // A team theme row opens a team list titled with the theme's name.
        ActivityTeamList teams = Robolectric.buildActivity(ActivityTeamList.class, theme).setup().get();
        row(teams.findViewById(R.id.list), 0, "银发志愿服务队").performClick();
        Activity team = Robolectric.buildActivity(TeamDetailActivity.class, shadowOf(teams).getNextStartedActivity()).setup().get();
        TextView teamTitle = team.findViewById(R.id.title_);
        Backend.waitFor(() -> "银发志愿服务队".contentEquals(teamTitle.getText()));

        // A glimpse row from the same list opens its detail screen directly.
        row(list, 4, "社区义诊活动掠影").performClick();
        Activity glimpse = Robolectric.buildActivity(GlimpseDetailActivity.class, shadowOf(light).getNextStartedActivity()).setup().get();
        TextView glimpseTitle = glimpse.findViewById(R.id.infoTitle);
        Backend.waitFor(() -> "社区义诊活动掠影".contentEquals(glimpseTitle.getText()));
    }

    @Test
    public void anHonourRollThemeListsItsExamplesAndOpensOne() throws Exception {
        ActivitySilverLight light = Robolectric.buildActivity(ActivitySilverLight.class).setup().get();
        RecyclerView list = fragment(light, ExampFragment.class).findViewById(R.id.list);
        row(list, 0, "身边榜样").performClick();
        Intent theme = shadowOf(light).getNextStartedActivity();
        assertEquals("身边榜样", theme.getStringExtra("title"));
        // The honour roll theme opens a list of examples titled with the theme's name.
        ExampleListActivity examples = Robolectric.buildActivity(ExampleListActivity.class, theme).setup().get();
        row(examples.findViewById(R.id.list), 0, "退休不褪色的老党员").performClick();
        Activity example = Robolectric.buildActivity(ExampleDetailActivity.class, shadowOf(examples).getNextStartedActivity()).setup().get();
        TextView title = example.findViewById(R.id.infoTitle);
        Backend.waitFor(() -> "退休不褪色的老党员".contentEquals(title.getText()));
    }

    @Test
    public void aSuggestionIsSubmittedUnderTheChosenCategoryAndListed() throws Exception {
        ActivitySilverLight light = Robolectric.buildActivity(ActivitySilverLight.class).setup().get();
        View tab = fragment(light, SuggestionFragment.class);
        RecyclerView list = tab.findViewById(R.id.list);
        // Each suggestion row shows its category in brackets before the content.
        row(list, 0, "【社会民生】建议在老旧小区加装电梯。");
        click(tab.findViewById(R.id.addSuggestion));
        AddSuggestionActivity add = Robolectric.buildActivity(AddSuggestionActivity.class, shadowOf(light).getNextStartedActivity()).setup().get();
        RecyclerView tags = add.findViewById(R.id.taglist);
        // Choosing the third category, whose stored id turns out to be st3.
        click(row(tags, 2, "老干部工作"));
        click(add.findViewById(R.id.addSuggestion));
        // A category is chosen but no text is entered, so the text check refuses the submission.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.inputText)).setText("建议增开老年大学书法班。");
        click(add.findViewById(R.id.addSuggestion));
        // The submission is done once the success toast appears.
        Backend.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored suggestion carries the chosen category's id and the entered text.
        assertTrue(has("suggestions", "suggestionThemeId", "st3", "content", "建议增开老年大学书法班。"));

        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // After the refresh the new suggestion is the first row, under its category's name.
        row(list, 0, "【老干部工作】建议增开老年大学书法班。");
    }

    @Test
    public void aSuggestionNeedsACategory() throws Exception {
        // Tapped before the categories came back.
        AddSuggestionActivity add = Robolectric.buildActivity(AddSuggestionActivity.class).create().get();
        ((EditText) add.findViewById(R.id.inputText)).setText("建议");
        // Text is entered but no category has been chosen, so the category check refuses it.
        click(add.findViewById(R.id.addSuggestion));
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPeriodicalTypeListsItsJournalsWhichOpenInTheAppOrAsALink() throws Exception {
        GoldenAutumnOnlineActivity autumn = Robolectric.buildActivity(GoldenAutumnOnlineActivity.class).setup().get();
        TextView name = autumn.findViewById(R.id.schoolName);
        // The periodical's name and description come from a load.
        Backend.waitFor(() -> "金秋".contentEquals(name.getText()));
        assertEquals("《金秋》是面向离退休干部的综合性期刊。", ((TextView) autumn.findViewById(R.id.schoolDesc)).getText().toString());
        RecyclerView types = autumn.findViewById(R.id.list);
        // The second type row opens that issue's journal list, with the issue as the title extra.
        row(types, 1, "2024年第1期").performClick();
        Intent type = shadowOf(autumn).getNextStartedActivity();
        assertEquals("2024年第1期", type.getStringExtra("title"));

        GoldenJournalListActivity journals = Robolectric.buildActivity(GoldenJournalListActivity.class, type).setup().get();
        RecyclerView list = journals.findViewById(R.id.list);
        // The first journal opens in the app's own detail screen.
        row(list, 0, "卷首语：春华秋实").performClick();
        Intent next = shadowOf(journals).getNextStartedActivity();
        assertEquals(JournalDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(JournalDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.title_);
        Backend.waitFor(() -> "卷首语：春华秋实".contentEquals(title.getText()));

        // The second journal opens as a link, in the web view screen with its URL in extra_url.
        row(list, 1, "往期目录").performClick();
        Intent link = shadowOf(journals).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://www.portal.example/autumn/2024-1", link.getStringExtra("extra_url"));
    }

    @Test
    public void aJournalNoLongerOnTheServerShowsTheServersMessage() throws Exception {
        // Journal pj9 is not on the server; the screen shows the server's message as a toast.
        Robolectric.buildActivity(JournalDetailActivity.class, new Intent().putExtra("id", "pj9")).setup();
        Backend.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static boolean has(String collection, String key, String value, String key2, String value2) {
        // A record matches only if it has both keys and both values are equal as strings; an empty
        // collection gives false.
        for (JsonObject o : Backend.get().stored(collection)) {
            if (o.has(key) && value.equals(o.get(key).getAsString()) && o.has(key2) && value2.equals(o.get(key2).getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A tap, then the main looper runs once so the next tap is taken. */
    private static View fragment(FragmentActivity host, Class<? extends Fragment> type) {
        // Looks only at the host's own fragment manager, so fragments nested inside other
        // fragments are not found; the first fragment of the class wins.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row at an adapter position, laid out as the screen shows it, once it shows the text. */
    private static View row(RecyclerView list, int position, String text) throws Exception {
        // The list is measured at 1080 by 4000 and laid out again on every check, so rows bound
        // after the data arrives get views.
        Backend.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // The holder is null while the position is not laid out, so the check fails until the
            // row exists.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && shows(holder.itemView, text);
        });
        // Looked up again after the wait; the same position now has a holder showing the text.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shows(View v, String text) {
        // A depth-first search over the row; a TextView, EditText included, matches only on equal
        // text.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        // A leaf view that is not a TextView never matches.
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
