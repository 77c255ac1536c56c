/*
 * Runs FileListAdapter under Robolectric with a cap of one selected file. It checks that a second
 * selection is refused, with the checkbox left unticked and the limit toast shown, and that once
 * the first file is deselected the second can be selected.
 */
package fileselector.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.fileselector.core.model.FileItem;

import fileselector.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileListAdapterTest {

    @Test
    public void selectionStopsAtTheCapUntilAFileIsDeselected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<FileItem> items = new ArrayList<>();
        for (String name : new String[]{"a.txt", "b.txt"}) {
            FileItem item = new FileItem();
            item.file = new File(context.getCacheDir(), name);
            // createNewFile returns false when the file already exists, so isFile lets that case
            // pass too.
            assertTrue(item.file.createNewFile() || item.file.isFile());
            items.add(item);
        }
        FileListAdapter adapter = new FileListAdapter(context);
        adapter.setSelectable(true);
        adapter.setMaxSelection(1);
        adapter.setLimitToast(true, "最多选择1个文件");
        adapter.replaceData(items);

        FrameLayout parent = new FrameLayout(context);
        // Each file gets its own bound holder so the clicks below reach item 0 and item 1
        // separately.
        FileListAdapter.FileViewHolder first = adapter.onCreateViewHolder(parent, 0);
        FileListAdapter.FileViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        first.itemView.performClick();
        assertTrue(adapter.getItems().get(0).selected);

        CheckBox secondBox = second.itemView.findViewById(ViewIds.file_item_checkbox);
        // The second file is tried through its checkbox rather than its row, so the cap is checked
        // on that path as well.
        secondBox.performClick();
        assertFalse(adapter.getItems().get(1).selected);
        assertFalse(secondBox.isChecked());
        assertEquals("最多选择1个文件", ShadowToast.getTextOfLatestToast());

        // Clicking the first row again unselects it, which frees the single slot for the second
        // row's click.
        first.itemView.performClick();
        second.itemView.performClick();
        assertFalse(adapter.getItems().get(0).selected);
        assertTrue(adapter.getItems().get(1).selected);
    }
}
