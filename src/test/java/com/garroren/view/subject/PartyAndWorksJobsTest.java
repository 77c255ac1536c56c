/*
 * Drives the party-branch screen (ActivitySliverGoose) and the works community screen
 * (ActivitySubject) through Robolectric. The tests tap views as a user would, then assert on the
 * intents started, the toasts shown and the records Backend holds. Each test starts signed in,
 * reaches fragment pages by their index, finds views by their exact shown text, and follows each
 * started intent by building the target activity from it. Loads that finish later are awaited with
 * Backend.waitFor before anything is asserted. The helpers withText, row and click work together:
 * find a shown text, climb to its list row, tap that row.
 */
package com.garroren.view.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garroren.repository.Backend;
import com.garroren.util.ImageUrlUtils;
import com.garroren.view.silvergoose.ActivitySliverGoose;
import com.garroren.view.silvergoose.DepartDetailActivity;
import com.garroren.view.silvergoose.SliverGooseListActivity;
import com.google.gson.JsonObject;
import com.govern.cadre.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 7 (party-branch life) and 8 (works community), driven as a user does against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PartyAndWorksJobsTest {
    /**
     * The three permissions the media picker needs. The grant and deny calls pass this whole
     * array, so a test always changes all three together.
     */
    private static final String[] PICKER_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Runs before each test, so each one opens signed in as zhangsan; ImageUrlUtils is given the
     * application before the sign-in call.
     */
    @Before
    public void signIn() throws Exception {
        ImageUrlUtils.init(RuntimeEnvironment.getApplication());
        Backend.signIn("zhangsan", "123456");
    }

    /**
     * Branch tab: info and members load, a member's number opens the dialer, and one activity is
     * opened, commented, liked and collected.
     */
    @Test
    public void myBranchShowsInfoAndMembersAndItsActivityIsCommentedLikedAndCollected() throws Exception {
        ActivitySliverGoose screen = Robolectric.buildActivity(ActivitySliverGoose.class).setup().get();
        // Index 0 of the fragment manager's list is taken as the branch tab.
        View tab = page(screen, 0);
        // The branch name and a member name both arrive asynchronously, so the wait covers both
        // before the description is checked.
        Backend.waitFor(() -> withText(tab, "第一党支部") != null && withText(tab, "李四") != null);
        assertNotNull(withText(tab, "第一党支部现有党员三十二名，每月开展主题党日活动。"));

        click(withText(tab, "李四"));
        // Tapping a member hands the number to the dialer with ACTION_DIAL rather than placing a
        // call.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        RecyclerView list = tab.findViewById(R.id.list);
        // Scrolls to the last position so the activity row further down is bound; withText only
        // finds shown views, so an unbound row could not be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Backend.waitFor(() -> withText(tab, "五月主题党日活动") != null);
        click(withText(tab, "五月主题党日活动"));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(DepartDetailActivity.class.getName(), open.getComponent().getClassName());
        // The pageType extra of 6 is what the detail screen receives here; the same 6 shows up as
        // collectionInfoType in the stored collection checked at the end.
        assertEquals(6, open.getIntExtra("pageType", -1));

        DepartDetailActivity detail = Robolectric.buildActivity(DepartDetailActivity.class, open).setup().get();
        TextView likes = detail.findViewById(R.id.likeCount);
        // The like count starts at 1; the like tap later must raise it to 2.
        Backend.waitFor(() -> "1".contentEquals(likes.getText()));
        // comment() reaches the input through the commit button's parent, because the comment rows
        // reuse the input's id.
        comment(detail).setText("活动很有意义");
        Backend.click(detail.findViewById(R.id.commitBtn));
        Backend.waitFor(() -> withText(detail.findViewById(R.id.detailList), "活动很有意义") != null);
        Backend.click(detail.findViewById(R.id.likeBtn));
        Backend.waitFor(() -> "2".contentEquals(likes.getText()));
        Backend.click(detail.findViewById(R.id.btn_mark));
        // The collection is checked in Backend's store, not on screen: it needs infoId ba1, userId
        // u1 and collectionInfoType 6 all on the same record.
        Backend.waitFor(() -> Backend.get().stored("collections").stream().anyMatch(c -> "ba1".equals(c.get("infoId").getAsString())
                && "u1".equals(c.get("userId").getAsString()) && c.get("collectionInfoType").getAsInt() == 6));
    }

    /**
     * News and study tabs: items open the detail screen with their own pageType, and a study
     * section's more list opens its items too.
     */
    @Test
    public void partyNewsAndTheStudyCornerWithItsMoreListOpenTheirDetails() throws Exception {
        ActivitySliverGoose screen = Robolectric.buildActivity(ActivitySliverGoose.class).setup().get();
        View news = page(screen, 1);
        Backend.waitFor(() -> withText(news, "离退休干部党建工作经验交流") != null);
        click(withText(news, "离退休干部党建工作经验交流"));
        Intent open = shadowOf(screen).getNextStartedActivity();
        // A news item opens the detail screen with pageType 7, unlike 6 for the branch activity.
        assertEquals(7, open.getIntExtra("pageType", -1));
        DepartDetailActivity detail = Robolectric.buildActivity(DepartDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> withText(detail.findViewById(R.id.detailList), "离退休干部党建工作经验交流") != null);

        View study = page(screen, 2);
        Backend.waitFor(() -> withText(study, "理论学习") != null);
        click(withText(study, "党章学习辅导"));
        // A study item uses pageType 8.
        assertEquals(8, shadowOf(screen).getNextStartedActivity().getIntExtra("pageType", -1));
        // The more link is found inside the section header, through the parent of the section
        // title's view.
        Backend.click(((View) withText(study, "理论学习").getParent()).findViewById(R.id.moreText));
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals(SliverGooseListActivity.class.getName(), more.getComponent().getClassName());
        SliverGooseListActivity list = Robolectric.buildActivity(SliverGooseListActivity.class, more).setup().get();
        Backend.waitFor(() -> withText(list.findViewById(R.id.list), "党章学习辅导") != null);
        // The more list is checked not to show this title, so it carries only part of the study
        // items.
        assertNull(withText(list.findViewById(R.id.list), "老年人防诈骗知识"));
        click(withText(list.findViewById(R.id.list), "党章学习辅导"));
        // This detail is built from the intent the list activity started, not the one
        // ActivitySliverGoose started.
        DepartDetailActivity learn = Robolectric.buildActivity(DepartDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> withText(learn.findViewById(R.id.detailList), "党章学习辅导") != null);
    }

    /**
     * Works tabs: the fresh tab orders by date and the popular tab by likes; a like is stored, and
     * pictures and videos open their previews.
     */
    @Test
    public void worksAreListedNewestAndMostLikedFirstLikedAndPreviewed() throws Exception {
        ActivitySubject screen = Robolectric.buildActivity(ActivitySubject.class).setup().get();
        // Page 0 is read as the fresh tab and page 1 as the popular tab; the same work must appear
        // in both before any order is compared.
        View fresh = page(screen, 0);
        View popular = page(screen, 1);
        Backend.waitFor(() -> withText(fresh, "秦腔清唱一段。") != null && withText(popular, "秦腔清唱一段。") != null);
        // newest first: w1 (05-03) above w4 (04-30); most liked first: w1 above w2 above w4
        assertTrue(top(withText(fresh, "春日写生一幅，请大家指正。")) < top(withText(fresh, "秦腔清唱一段。")));
        assertTrue(top(withText(popular, "晨练太极拳小记。")) < top(withText(popular, "秦腔清唱一段。")));

        View work = row(withText(fresh, "春日写生一幅，请大家指正。"));
        // The like label's text is kept before the tap so the wait can detect any change to it.
        String likes = ((TextView) work.findViewById(R.id.like)).getText().toString();
        Backend.click(work.findViewById(R.id.likeView));
        // The row is looked up again inside the condition, so the row view read after the list
        // rebinds is always the current one.
        Backend.waitFor(() -> !likes.contentEquals(((TextView) row(withText(fresh, "春日写生一幅，请大家指正。")).findViewById(R.id.like)).getText()));
        JsonObject liked = Backend.get().stored("works").stream().filter(w -> "w1".equals(w.get("id").getAsString())).findFirst().get();
        // The label is "赞" followed by the stored praiseCount; with praiseCount 4 it must read
        // "赞4".
        assertEquals("赞" + liked.get("praiseCount").getAsInt(), ((TextView) row(withText(fresh, "春日写生一幅，请大家指正。")).findViewById(R.id.like)).getText().toString());

        // Child 0 of the nine-picture grid is the first picture; tapping it opens the picture
        // preview.
        Backend.click(((ViewGroup) row(withText(fresh, "春日写生一幅，请大家指正。")).findViewById(R.id.nineTestlayout)).getChildAt(0));
        Intent picture = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorksPreviewActivity.class.getName(), picture.getComponent().getClassName());
        // The stored relative file path is resolved against the backend's base URL before it is
        // passed on in imageUrls.
        assertEquals(Backend.get().baseUrl() + "files/cover.png", picture.getStringArrayListExtra("imageUrls").get(0));
        WorksPreviewActivity preview = Robolectric.buildActivity(WorksPreviewActivity.class, picture).setup().get();
        // A work with a single picture gives the preview pager exactly one page.
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.imageBrowseViewPager)).getAdapter().getCount());

        Backend.click(row(withText(fresh, "秦腔清唱一段。")).findViewById(R.id.videoLayout));
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorksPreviewVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(Backend.get().baseUrl() + "files/sample.mp4", video.getStringExtra("videoUrl"));
        // The video preview is only built, which checks that it sets up from this intent without
        // throwing.
        Robolectric.buildActivity(WorksPreviewVideoActivity.class, video).setup();

        click(withText(fresh, "秦腔清唱一段。"));
        WoksDetailAvtivity detail = Robolectric.buildActivity(WoksDetailAvtivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The header is the detail list's first child; it holds the work itself above the
        // comments.
        View header = ((RecyclerView) detail.findViewById(R.id.detailList)).getChildAt(0);
        Backend.waitFor(() -> withText(header, "秦腔清唱一段。") != null);
        assertEquals(View.VISIBLE, header.findViewById(R.id.detail_player).getVisibility());
        // A video work shows the player and hides the picture grid.
        assertEquals(View.GONE, header.findViewById(R.id.nineTestlayout).getVisibility());
    }

    /**
     * Work detail: like, an empty comment rejected, a comment posted, then deleted again through
     * its long-press menu.
     */
    @Test
    public void aWorksDetailIsLikedAndCommentedAndOnesOwnCommentDeleted() throws Exception {
        ActivitySubject screen = Robolectric.buildActivity(ActivitySubject.class).setup().get();
        View fresh = page(screen, 0);
        Backend.waitFor(() -> withText(fresh, "春日写生一幅，请大家指正。") != null);
        click(withText(fresh, "春日写生一幅，请大家指正。"));
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The detail receives the fresh tab's name as its title.
        assertEquals("新品展播", open.getStringExtra("title"));
        WoksDetailAvtivity detail = Robolectric.buildActivity(WoksDetailAvtivity.class, open).setup().get();
        View comments = detail.findViewById(R.id.detailList);
        Backend.waitFor(() -> withText(comments, "春日写生一幅，请大家指正。") != null && withText(comments, "画得真好！") != null);
        // The delete button stays hidden for this work; in the publish test it shows for the
        // signed-in author's own work.
        assertEquals(View.GONE, detail.findViewById(R.id.btnDeleTe).getVisibility());

        TextView likes = detail.findViewById(R.id.likeCount);
        // The count before the tap is parsed so that the wait accepts a change in either
        // direction, whatever the earlier like state was.
        int before = Integer.parseInt(likes.getText().toString());
        Backend.click(detail.findViewById(R.id.likeBtn));
        Backend.waitFor(() -> Integer.parseInt(likes.getText().toString()) != before);

        Backend.click(detail.findViewById(R.id.commitBtn));
        // An empty comment is refused with a toast before anything is sent.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        comment(detail).setText("好画，学习了");
        Backend.click(detail.findViewById(R.id.commitBtn));
        Backend.waitFor(() -> withText(comments, "好画，学习了") != null);
        withText(comments, "好画，学习了").performLongClick();
        // Idling the main looper lets the long-press menu open before its option is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The "删除" option is found by its text, and the list row holding it is tapped.
        Backend.click(row(withText(detail.getWindow().getDecorView(), "删除")));
        Backend.waitFor(() -> withText(comments, "好画，学习了") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The comment must be gone from Backend's store as well as from the list.
        assertTrue(Backend.get().stored("comments").stream().noneMatch(c -> "好画，学习了".equals(c.get("content").getAsString())));
    }

    /**
     * Publishing pictures as wangwu: upload, stored record, served file, the work listed, then
     * deleted by its author.
     */
    @Test
    public void picturesArePublishedThroughTheUploadsListedBackAndDeletedByTheirAuthor() throws Exception {
        Backend.signIn("wangwu", "111111");
        ActivitySubject screen = Robolectric.buildActivity(ActivitySubject.class).setup().get();
        Backend.click(screen.findViewById(R.id.addWorks));
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(PublishWorksActivity.class.getName(), add.getComponent().getClassName());
        PublishWorksActivity publish = Robolectric.buildActivity(PublishWorksActivity.class, add).setup().get();
        // Permissions are granted before the first pick, so tapping the add tile opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PICKER_PERMISSIONS);
        ((EditText) publish.findViewById(R.id.inputText)).setText("书法新作两幅");
        pick(publish, picture("a"), picture("b"));
        // Two pictures plus the add tile make three grid items.
        assertEquals(3, ((RecyclerView) publish.findViewById(R.id.photosView)).getAdapter().getItemCount());
        Backend.click(publish.findViewById(R.id.addSuggestion));
        Backend.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject stored = Backend.get().stored("works").stream().filter(w -> "书法新作两幅".equals(w.get("content").getAsString())).findFirst().get();
        // wangwu's posts are stored under user id u3.
        assertEquals("u3", stored.get("userId").getAsString());
        assertEquals(2, stored.getAsJsonArray("attachmentList").size());
        String url = stored.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("fileUrl").getAsString();
        // Fetches the first attachment's URL over HTTP; a 200 shows the uploaded file is served.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, file.code());
        }

        // Advancing the main looper clock by two seconds lets the publish screen finish after its
        // success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(publish.isFinishing());
        View fresh = page(screen, 0);
        Backend.waitFor(() -> withText(fresh, "书法新作两幅") != null);
        click(withText(fresh, "书法新作两幅"));
        WoksDetailAvtivity detail = Robolectric.buildActivity(WoksDetailAvtivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        View delete = detail.findViewById(R.id.btnDeleTe);
        // The delete button shows once the work loads, because wangwu posted it.
        Backend.waitFor(() -> delete.getVisibility() == View.VISIBLE);
        Backend.click(delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除该作品？", shadowOf(confirm).getMessage().toString());
        // Deletion waits for the positive button of the confirmation dialog.
        Backend.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Backend.waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        assertTrue(Backend.get().stored("works").stream().noneMatch(w -> "书法新作两幅".equals(w.get("content").getAsString())));
        // The fresh tab drops the deleted work too.
        Backend.waitFor(() -> withText(fresh, "书法新作两幅") == null);
    }

    /**
     * Publish checks: empty content, denied permission, mixed picture and video, the nine-picture
     * cap, and a video post.
     */
    @Test
    public void publishingChecksContentPictureCountMixedMediaAndPermissionAndPostsAVideo() throws Exception {
        Backend.signIn("wangwu", "111111");
        PublishWorksActivity publish = Robolectric.buildActivity(PublishWorksActivity.class).setup().get();
        Backend.click(publish.findViewById(R.id.addSuggestion));
        // With no text and no media, publishing is refused by a toast.
        assertEquals("您还没有添加要发布的内容", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PICKER_PERMISSIONS);
        // On an empty grid, position 0 is the add tile.
        Backend.click(row(publish, 0));
        ShadowActivity.PermissionsRequest asked = shadowOf(publish).getLastRequestedPermission();
        // Drains the permission request's own started activity so later checks only see new
        // starts.
        shadowOf(publish).getNextStartedActivity(); // the system's permission dialog
        // The result is fed by hand, with one denied value for each of the three requested
        // permissions.
        publish.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已拒绝权限申请，请前往设置>应用管理>权限管理打开权限", ShadowToast.getTextOfLatestToast());
        // After a denial the picker is not started.
        assertNull(shadowOf(publish).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PICKER_PERMISSIONS);
        pick(publish, picture("c"));
        pick(publish, video());
        assertEquals("不能同时选择图片和视频", ShadowToast.getTextOfLatestToast());
        // A video picked after a picture is refused, and the video area stays hidden.
        assertEquals(View.GONE, publish.findViewById(R.id.videoLayout).getVisibility());

        // Eight slots are left: the ninth picture of this pick is not taken.
        pick(publish, picture("d"), picture("e"), picture("f"), picture("g"), picture("h"), picture("i"), picture("j"), picture("k"), picture("l"));
        RecyclerView grid = publish.findViewById(R.id.photosView);
        // One earlier picture plus eight of this pick fill the grid: 1 + 8 = 9 items, with no add
        // tile left.
        assertEquals(9, grid.getAdapter().getItemCount());
        Backend.click(row(publish, 8));
        // Position 8 is now a picture, so tapping it starts nothing.
        assertNull("nine pictures leave no tile to add more", shadowOf(publish).getNextStartedActivity());

        // A new publish screen starts with no pictures, so a video can be picked; the grant on the
        // application still holds.
        PublishWorksActivity other = Robolectric.buildActivity(PublishWorksActivity.class).setup().get();
        pick(other, video());
        assertEquals(View.VISIBLE, other.findViewById(R.id.videoLayout).getVisibility());
        Backend.click(other.findViewById(R.id.videoLayout));
        assertEquals(WorksPreviewVideoActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        ((EditText) other.findViewById(R.id.inputText)).setText("清唱视频");
        Backend.click(other.findViewById(R.id.addSuggestion));
        Backend.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject posted = Backend.get().stored("works").stream().filter(w -> "清唱视频".equals(w.get("content").getAsString())).findFirst().get();
        assertEquals(1, posted.get("fileType").getAsInt());
        // The stored video has fileType 1, and its fileUrl lies under the backend's base URL, not
        // a local path.
        assertTrue(posted.get("fileUrl").getAsString().startsWith(Backend.get().baseUrl()));
    }

    /**
     * Golden-years tab: an article opens from the tab, and a theme opens its list and then its
     * article.
     */
    @Test
    public void goldenYearsArticlesOpenFromTheTabAndFromTheirThemesList() throws Exception {
        ActivitySubject screen = Robolectric.buildActivity(ActivitySubject.class).setup().get();
        View golden = page(screen, 2);
        Backend.waitFor(() -> withText(golden, "往事回眸") != null && withText(golden, "我的知青岁月") != null);
        ((ViewPager) screen.findViewById(R.id.mViewPager)).setCurrentItem(2);
        // On page 2 the add-works button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.addWorks).getVisibility());
        click(withText(golden, "我的知青岁月"));
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoldenDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article is opened by its id extra, gy1.
        assertEquals("gy1", article.getStringExtra("id"));

        click(withText(golden, "往事回眸"));
        Intent theme = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoldenListActivity.class.getName(), theme.getComponent().getClassName());
        GoldenListActivity list = Robolectric.buildActivity(GoldenListActivity.class, theme).setup().get();
        Backend.waitFor(() -> withText(list.findViewById(R.id.list), "我的知青岁月") != null);
        // The theme list does not carry this other title.
        assertNull(withText(list.findViewById(R.id.list), "老照片里的西安"));
        click(withText(list.findViewById(R.id.list), "我的知青岁月"));
        GoldenDetailActivity detail = Robolectric.buildActivity(GoldenDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> withText(detail.getWindow().getDecorView(), "我的知青岁月") != null);
    }

    /** Hands the picked media to the screen as the picker's result, after tapping the add tile. */
    private static void pick(PublishWorksActivity publish, LocalMedia... media) {
        RecyclerView grid = publish.findViewById(R.id.photosView);
        // The last grid item is the add tile while fewer than nine pictures are held.
        Backend.click(row(publish, grid.getAdapter().getItemCount() - 1));
        // Takes the picker intent from the for-result queue so the result can be routed back to
        // it.
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The same start is also queued among plain starts; draining it keeps later
        // getNextStartedActivity checks on new starts only.
        shadowOf(publish).getNextStartedActivity();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia m : media) {
            picked.add(m);
        }
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Idles so the screen handles the result before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A small temp file begins like a PNG header; the path and the compress path both point to it,
     * with image/png as its type.
     */
    private static LocalMedia picture(String name) throws Exception {
        File file = File.createTempFile("picture-" + name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    /**
     * An empty temp file with an .mp4 name, typed video/mp4; no compress path is set.
     */
    private static LocalMedia video() throws Exception {
        LocalMedia media = new LocalMedia();
        media.setPath(File.createTempFile("clip", ".mp4").getPath());
        media.setMimeType("video/mp4");
        return media;
    }

    /** The comment input under a detail screen (its comment rows use the same id). */
    private static EditText comment(Activity detail) {
        return ((View) detail.findViewById(R.id.commitBtn).getParent()).findViewById(R.id.commentText);
    }

    /**
     * Picks a page by its index in the fragment manager's list, so the order in which fragments
     * were added decides which tab is returned.
     */
    private static View page(FragmentActivity screen, int index) {
        return screen.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static View row(PublishWorksActivity publish, int position) {
        RecyclerView grid = publish.findViewById(R.id.photosView);
        // Measures and lays out the grid in a 1000 by 4000 box so view holders exist before one is
        // looked up by position.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown view carrying exactly this text, or null. */
    private static TextView withText(View root, String text) {
        // Matches only shown views; contentEquals compares the CharSequence directly.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order, so the first match found in the tree is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row holding this view. */
    private static View row(View view) {
        // Climbs parents until the parent is a RecyclerView; the view returned is that list's item
        // view.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int top(View view) {
        // Rows are compared by their item view's top, which gives their order in the list.
        return row(view).getTop();
    }

    /** Taps the list row holding this view, as a finger on it would. */
    private static void click(View view) {
        // The tap goes to the whole row, not to the text inside it.
        Backend.click(row(view));
    }

}
