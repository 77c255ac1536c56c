package com.garroren.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garroren.ebook.ReadActivity;
import com.garroren.model.TUser;
import com.garroren.view.fun.BookInfoActivity;
import com.google.gson.JsonObject;
import com.govern.cadre.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** Job 14, books: open a book, read it in the reader, turn to the next chapter, and leave with a bookmark. */
@RunWith(RobolectricTestRunner.class)
public class BookReaderTest {

    @Test
    public void readingABookShowsItsChaptersAndKeepsTheBookmark() throws Exception {
        TUser.getInstance().updateToken(Backend.get().tokenFor("zhangsan"));
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class,
                new Intent().putExtra("bookId", "bk1").putExtra("title", "陕甘宁边区史话")).setup().get();
        TextView start = info.findViewById(R.id.startView);
        waitFor(() -> "开始阅读".contentEquals(start.getText()) && info.findViewById(R.id.title) != null);

        info.findViewById(R.id.startLayout).performClick();
        Intent read = shadowOf(info).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());

        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, read).setup();
        ReadActivity reader = controller.get();
        TextView title = reader.findViewById(R.id.tv_read_novel_title);
        TextView progress = reader.findViewById(R.id.tv_read_novel_progress);
        waitFor(() -> "第一章 边区的建立".contentEquals(title.getText()) && progress.getText().toString().endsWith("/1"));

        reader.findViewById(R.id.tv_read_next_chapter).performClick();
        waitFor(() -> "第二章 大生产运动".contentEquals(title.getText()));
        controller.pause();
        waitFor(() -> {
            for (JsonObject mark : Backend.get().stored("bookmarks")) {
                if ("bk1".equals(mark.get("bookId").getAsString()) && mark.get("catalogueId").getAsInt() == 2) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
