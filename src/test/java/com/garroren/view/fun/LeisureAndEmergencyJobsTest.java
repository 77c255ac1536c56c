/*
 * Drives the leisure station's game, opera and book tabs, the book reader and the
 * emergency-contact screens against the test server, and checks both what each screen starts or
 * shows and what the server stored. Leisure tests store a server-issued token for an account
 * directly; emergency tests go through Backend.signIn, which also stores the user. The helpers
 * find things on screen: list picks a tab fragment's RecyclerView, row lays a list out and returns
 * the item view that holds an exact text, and text finds a TextView with that exact text. shelf
 * and linkman read the server's stored collections, so a test can confirm what a tap changed.
 */
package com.garroren.view.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garroren.ebook.ReadActivity;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelDrama;
import com.garroren.model.entity.ModelPopupVideo;
import com.garroren.repository.Backend;
import com.garroren.view.common.VideoPlayerActivity;
import com.garroren.view.emergency.ActivityEmergency;
import com.garroren.view.emergency.ContactAddActivity;
import com.garroren.view.fun.fragment.BookListFragment;
import com.garroren.view.fun.fragment.DramaListFragment;
import com.garroren.view.fun.fragment.PlayGamesListFragment;
import com.garroren.view.webview.WebViewActivity;
import com.google.gson.JsonObject;
import com.govern.cadre.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Jobs 14 (leisure: games, opera, books, the reader) and 15 (one-tap calls and emergency contacts). */
@RunWith(RobolectricTestRunner.class)
public class LeisureAndEmergencyJobsTest {

    @Test
    public void aGameOpensInTheWebViewAndOneWithoutALinkCannotOpen() throws Exception {
        // Only the token is stored here, with no user, and that is enough for the leisure lists to
        // load.
        TUser.getInstance().updateToken(Backend.get().tokenFor("zhangsan"));
        LeisureStationActivity station = Robolectric.buildActivity(LeisureStationActivity.class).setup().get();
        RecyclerView games = list(station, PlayGamesListFragment.class);
        // row is polled because the list fills only after the reply comes back.
        Backend.waitFor(() -> row(games, "连连看") != null);

        // A game with a link opens WebViewActivity with the game's name as extra_title and its
        // link as extra_url.
        Backend.click(row(games, "中国象棋"));
        Intent web = shadowOf(station).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("中国象棋", web.getStringExtra("extra_title"));
        assertEquals("http://www.portal.example/games/chess", web.getStringExtra("extra_url"));

        // A game without a link starts nothing and only shows a toast.
        Backend.click(row(games, "连连看"));
        assertNull(shadowOf(station).getNextStartedActivity());
        assertEquals("无法打开，请联系管理员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void operaIsListedByTypeAndPlaysAsAudioOrVideo() throws Exception {
        TUser.getInstance().updateToken(Backend.get().tokenFor("zhangsan"));
        LeisureStationActivity station = Robolectric.buildActivity(LeisureStationActivity.class).setup().get();
        RecyclerView dramas = list(station, DramaListFragment.class);
        Backend.waitFor(() -> row(dramas, "贵妃醉酒") != null);

        // A single drama opens the video player with a ModelPopupVideo under the OnlineVideo
        // extra; only the file path at the end of its URL is checked.
        Backend.click(row(dramas, "贵妃醉酒"));
        Intent video = shadowOf(station).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(((ModelPopupVideo) video.getSerializableExtra("OnlineVideo")).getUrl().endsWith("files/sample.mp4"));

        // A drama type row starts DramaTypelistAvtivity, which is then built from that intent.
        Backend.click(row(dramas, "秦腔"));
        Intent type = shadowOf(station).getNextStartedActivity();
        DramaTypelistAvtivity qinqiang = Robolectric.buildActivity(DramaTypelistAvtivity.class, type).setup().get();
        RecyclerView typeList = qinqiang.findViewById(R.id.list);
        Backend.waitFor(() -> row(typeList, "三滴血") != null);
        // The type list holds only that type's dramas, so the drama from the main list is absent.
        assertNull(row(typeList, "贵妃醉酒"));

        Backend.click(row(typeList, "三滴血"));
        Intent audio = shadowOf(qinqiang).getNextStartedActivity();
        // Dramas in a type list open the audio player with the ModelDrama under the online extra.
        assertEquals("三滴血", ((ModelDrama) audio.getSerializableExtra("online")).getName());
        AudioFrequencyActivity player = Robolectric.buildActivity(AudioFrequencyActivity.class, audio).setup().get();
        assertEquals("三滴血", ((TextView) player.findViewById(R.id.titleTextView)).getText().toString());
        // The player shows the drama's title and its pause button.
        assertEquals(View.VISIBLE, player.findViewById(R.id.puaseBtn).getVisibility());
        // A tap on beforeBtn here only shows a toast.
        Backend.click(player.findViewById(R.id.beforeBtn));
        assertEquals("没有了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void booksAreListedByTypeAndABookGoesOnAndOffTheShelf() throws Exception {
        // wangwu's shelf entries are stored under user id u3, as the shelf checks below show.
        TUser.getInstance().updateToken(Backend.get().tokenFor("wangwu"));
        LeisureStationActivity station = Robolectric.buildActivity(LeisureStationActivity.class).setup().get();
        RecyclerView books = list(station, BookListFragment.class);
        Backend.waitFor(() -> row(books, "老年健康手册") != null);

        Backend.click(row(books, "历史"));
        BookTypelistAvtivity history = Robolectric.buildActivity(BookTypelistAvtivity.class,
                shadowOf(station).getNextStartedActivity()).setup().get();
        RecyclerView typeList = history.findViewById(R.id.list);
        Backend.waitFor(() -> row(typeList, "陕甘宁边区史话") != null);
        assertNull(row(typeList, "老年健康手册"));

        Backend.click(row(typeList, "陕甘宁边区史话"));
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        RecyclerView chapters = info.findViewById(R.id.list);
        TextView shelf = info.findViewById(R.id.addView);
        // Waits for both the chapters and the shelf button's label, which shows the book is not
        // yet on the shelf.
        Backend.waitFor(() -> row(chapters, "第二章 大生产运动") != null && "存入书架".contentEquals(shelf.getText()));
        assertEquals("作者：编写组", ((TextView) info.findViewById(R.id.author)).getText().toString());

        // The same layout toggles: the first tap stores a shelf entry and flips the label, and the
        // second tap removes the entry.
        Backend.click(info.findViewById(R.id.addLayout));
        Backend.waitFor(() -> "移出书架".contentEquals(shelf.getText()));
        assertEquals("已存入我的书架", ShadowToast.getTextOfLatestToast());
        // Exactly one stored entry for u3 and bk1.
        assertEquals(1, shelf("u3"));

        Backend.click(info.findViewById(R.id.addLayout));
        Backend.waitFor(() -> "存入书架".contentEquals(shelf.getText()));
        assertEquals("已移出我的书架", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shelf("u3"));
    }

    @Test
    public void readingTurnsPagesAndChaptersAndKeepsSettingsAndTheBookmark() throws Exception {
        // lisi's bookmark is stored under user id u2, as the bookmark check below shows.
        TUser.getInstance().updateToken(Backend.get().tokenFor("lisi"));
        // The info screen is opened directly on book bk1 and kept as a controller, so it can be
        // paused and resumed later.
        ActivityController<BookInfoActivity> infoController = Robolectric.buildActivity(BookInfoActivity.class,
                new Intent().putExtra("bookId", "bk1").putExtra("title", "陕甘宁边区史话")).setup();
        BookInfoActivity info = infoController.get();
        RecyclerView chapters = info.findViewById(R.id.list);
        TextView start = info.findViewById(R.id.startView);
        // Before any reading, the start button shows its start label rather than the continue
        // label checked at the end.
        Backend.waitFor(() -> row(chapters, "第二章 大生产运动") != null && "开始阅读".contentEquals(start.getText()));
        Backend.click(row(chapters, "第二章 大生产运动"));
        // Tapping the second chapter opens the reader with read_key_chapter_index 1, so the index
        // counts from zero.
        assertEquals(1, shadowOf(info).getNextStartedActivity().getIntExtra("read_key_chapter_index", -1));

        Backend.click(info.findViewById(R.id.startLayout));
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class,
                shadowOf(info).getNextStartedActivity()).setup();
        ReadActivity reader = controller.get();
        TextView title = reader.findViewById(R.id.tv_read_novel_title);
        TextView progress = reader.findViewById(R.id.tv_read_novel_progress);
        View page = reader.findViewById(R.id.pv_read_page_view);
        // The reader opens on the first chapter, and progress 1/1 means that chapter fits on one
        // page.
        Backend.waitFor(() -> "第一章 边区的建立".contentEquals(title.getText()) && "1/1".contentEquals(progress.getText()));

        // A tap on the right of the last page turns to the next chapter, on the left of the first page back.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, page.getWidth() - 1, 10, 0));
        // Both chapters are one page long, so a single turn in either direction crosses a chapter
        // boundary.
        Backend.waitFor(() -> "第二章 大生产运动".contentEquals(title.getText()) && "1/1".contentEquals(progress.getText()));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 10, 0));
        Backend.waitFor(() -> "第一章 边区的建立".contentEquals(title.getText()));
        // At the first chapter the previous-chapter button only shows a toast, and the
        // next-chapter button does the same at the last.
        Backend.click(reader.findViewById(R.id.tv_read_previous_chapter));
        assertEquals("已经是第一章了", ShadowToast.getTextOfLatestToast());

        Backend.click(reader.findViewById(R.id.tv_read_catalog));
        // The catalogue is an AlertDialog whose list holds one entry per chapter, two here.
        AlertDialog catalogue = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, catalogue.getListView().getAdapter().getCount());
        // Backend.tap hands a row of an AdapterView to performItemClick when the row itself takes
        // no taps.
        Backend.tap(catalogue.getListView(), "第二章 大生产运动");
        Backend.waitFor(() -> "第二章 大生产运动".contentEquals(title.getText()));
        Backend.click(reader.findViewById(R.id.tv_read_next_chapter));
        assertEquals("已经是最后一章了", ShadowToast.getTextOfLatestToast());

        // Font, theme and day/night mode are changed once each.
        Backend.click(reader.findViewById(R.id.iv_read_increase_font));
        Backend.click(reader.findViewById(R.id.v_read_theme_2));
        Backend.click(reader.findViewById(R.id.tv_read_day_and_night_mode));
        assertEquals("日间", ((TextView) reader.findViewById(R.id.tv_read_day_and_night_mode)).getText().toString());
        // A second reader built from the same intent shows the same mode label, so the mode is
        // kept beyond one screen.
        ActivityController<ReadActivity> again = Robolectric.buildActivity(ReadActivity.class, reader.getIntent()).setup();
        assertEquals("日间", ((TextView) again.get().findViewById(R.id.tv_read_day_and_night_mode)).getText().toString());
        // The font size and theme are saved in the read_setting preferences.
        assertEquals(20, reader.getSharedPreferences("read_setting", Activity.MODE_PRIVATE).getInt("font", 0));
        assertEquals(2, reader.getSharedPreferences("read_setting", Activity.MODE_PRIVATE).getInt("theme", 0));

        // Pausing the reader saves a bookmark on the server for user u2 with catalogueId 2, the
        // chapter last shown.
        controller.pause();
        Backend.waitFor(() -> Backend.get().stored("bookmarks").stream().anyMatch(mark -> "u2".equals(mark.get("userId").getAsString())
                && mark.get("catalogueId").getAsInt() == 2));
        // Pausing and resuming the info screen reloads the bookmark and switches the start button
        // to its continue label.
        infoController.pause().resume();
        Backend.waitFor(() -> "继续阅读".contentEquals(start.getText()));
        Backend.click(info.findViewById(R.id.startLayout));
        // Continuing opens the second chapter, index 1, which matches the bookmark's catalogueId
        // 2.
        assertEquals(1, shadowOf(info).getNextStartedActivity().getIntExtra("read_key_chapter_index", -1));
    }

    @Test
    public void emergencyNumbersContactsAndStaffAreListedAndATapDials() throws Exception {
        // Signing in stores the user as well as the token.
        Backend.signIn("zhangsan", "123456");
        ActivityEmergency screen = Robolectric.buildActivity(ActivityEmergency.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        // The list mixes emergency numbers, the user's contacts and staff, and all three must have
        // loaded.
        Backend.waitFor(() -> row(list, "急救中心") != null && row(list, "张小明") != null && row(list, "刘干事") != null);

        // Each pair is a row's text and the tel: URI that a tap on it must dial.
        String[][] calls = {{"急救中心", "tel:120"}, {"张小明", "tel:13900000001"}, {"刘干事", "tel:13700000001"}};
        for (String[] call : calls) {
            Backend.click(row(list, call[0]));
            Intent dial = shadowOf(screen).getNextStartedActivity();
            // A tap opens the dialer with the number filled in (ACTION_DIAL) and does not place
            // the call.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(call[1], dial.getDataString());
        }
    }

    @Test
    public void aContactIsAddedWithAnAvatarThenEditedAndDeleted() throws Exception {
        Backend.signIn("zhangsan", "123456");
        ActivityController<ActivityEmergency> controller = Robolectric.buildActivity(ActivityEmergency.class).setup();
        ActivityEmergency screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.list);
        Backend.waitFor(() -> row(list, "张小明") != null);
        // The add cell sits at the adapter position right after the contact row.
        View addCell = list.getLayoutManager().findViewByPosition(list.getChildAdapterPosition(row(list, "张小明")) + 1);
        Backend.click(addCell);
        ContactAddActivity add = Robolectric.buildActivity(ContactAddActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        // Permissions are granted before the avatar tap, so the picture picker is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Backend.click(add.findViewById(R.id.avatar));
        // The picker is started for a result, which the test supplies itself below.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        File picture = new File(add.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A small file in the cache directory serves as the picked image, and its path goes in
            // as the compress path.
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the picked media as the picker's result, in the selection extra the picker
        // library uses.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        ((EditText) add.findViewById(R.id.input_name)).setText("王大力");
        ((EditText) add.findViewById(R.id.input_phone)).setText("13900000009");
        Backend.click(add.findViewById(R.id.btn_add));
        Backend.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored contact's headImg contains the picked file's name, so the picture reached the
        // saved contact.
        assertTrue(linkman("王大力").get("headImg").getAsString().contains("face.png"));

        // Pausing and resuming the screen reloads the list, so the new contact shows.
        controller.pause().resume();
        Backend.waitFor(() -> row(list, "王大力") != null);
        // A long press on a contact row brings up the edit and delete choices.
        row(list, "王大力").performLongClick();
        Backend.click(text(screen, "编辑"));
        ContactAddActivity edit = Robolectric.buildActivity(ContactAddActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText phone = edit.findViewById(R.id.input_phone);
        assertEquals("13900000009", phone.getText().toString());
        phone.setText("13900000010");
        Backend.click(edit.findViewById(R.id.btn_add));
        Backend.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900000010", linkman("王大力").get("linkTel").getAsString());

        row(list, "王大力").performLongClick();
        Backend.click(text(screen, "删除"));
        // Delete removes both the row and the server's record.
        Backend.waitFor(() -> row(list, "王大力") == null);
        assertNull(linkman("王大力"));
    }

    @Test
    public void aContactNeedsANameAndAPhone() throws Exception {
        Backend.signIn("zhangsan", "123456");
        // Built with no extras, so it opens as an empty add form.
        ContactAddActivity add = Robolectric.buildActivity(ContactAddActivity.class).setup().get();
        Backend.click(add.findViewById(R.id.btn_add));
        // An empty name is refused first, with its own toast.
        assertEquals("请输入紧急联系人名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.input_name)).setText("赵六");
        Backend.click(add.findViewById(R.id.btn_add));
        // With a name but no phone, the phone toast follows.
        assertEquals("请输入紧急联系人电话", ShadowToast.getTextOfLatestToast());
        assertNull(linkman("赵六"));
    }

    /**
     * Returns the list of the first station fragment of that class, and fails with the class name
     * when none is attached.
     */
    private static RecyclerView list(LeisureStationActivity station, Class<? extends Fragment> tab) {
        for (Fragment fragment : station.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError(tab.getName());
    }

    /** Lays the list out so its rows exist, and gives the row showing this text (null while there is none). */
    private static View row(RecyclerView list, String text) {
        // A fixed 1000 by 4000 layout makes the adapter bind rows without a real screen; it runs
        // on every call, so rows added since then show up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        View view = text(list, text);
        // findContainingItemView climbs from the text to the list's item view, which is the view a
        // tap goes to.
        return view == null ? null : list.findContainingItemView(view);
    }

    private static View text(Object where, String text) {
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches parts of the text and ignores case, so the loop keeps only an
        // exact match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    private static int shelf(String user) {
        int count = 0;
        for (JsonObject item : Backend.get().stored("shelf")) {
            count += user.equals(item.get("userId").getAsString()) && "bk1".equals(item.get("bookId").getAsString()) ? 1 : 0;
        }
        return count;
    }

    private static JsonObject linkman(String name) {
        // The first stored contact with this real name, or null once none is left.
        for (JsonObject item : Backend.get().stored("linkmen")) {
            if (name.equals(item.get("realName").getAsString())) {
                return item;
            }
        }
        return null;
    }
}
