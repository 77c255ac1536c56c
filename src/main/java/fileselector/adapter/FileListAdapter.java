/*
 * Shows FileItem entries in a RecyclerView, one row each with icon, name, modification time, size
 * text and a checkbox. setData and replaceData copy the given entries into the adapter's own list,
 * and onBindViewHolder fills each row through the current IconProvider, DateFormatter and
 * SizeFormatter, which start as the defaults. In selectable mode, taps on a file row or its
 * checkbox go through toggleSelection, which keeps selectedCount within maxSelection; other taps
 * go to the FileClickListener. No setter notifies the view, so their effect reaches rows only at
 * the next bind, for example after replaceData.
 */
package fileselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fileselector.res.LayoutIds;
import fileselector.res.ViewIds;

import com.fileselector.core.model.FileItem;
import com.fileselector.core.callback.FileCallback;
import com.fileselector.core.display.date.DateFormatter;
import com.fileselector.core.display.date.DefaultDateFormatter;
import com.fileselector.core.display.icon.DefaultIconProvider;
import com.fileselector.core.display.icon.IconProvider;
import com.fileselector.core.display.size.DefaultSizeFormatter;
import com.fileselector.core.display.size.SizeFormatter;
import com.fileselector.core.util.CollectionUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {
    private Context context;

    /**
     * Cleared and refilled in place, never reassigned; getItems returns this same instance, so the
     * selected flags written by toggleSelection can be read from it.
     */
    private List<FileItem> items = new ArrayList<>();

    private FileFilter fileFilter;

    private boolean selectable;
    private boolean showLimitToast;
    /**
     * Changed only by toggleSelection; setData does not reset it, so it still counts selections
     * made before the data was replaced.
     */
    private int selectedCount;
    /**
     * 0, the initial value, means no limit; a positive value caps how many files can be selected.
     */
    private int maxSelection;
    private String limitMessage;

    private FileClickListener fileClickListener;

    private FileCallback callback;

    private IconProvider iconProvider;
    private IconProvider defaultIconProvider = new DefaultIconProvider();

    private DateFormatter dateFormatter;
    private DefaultDateFormatter defaultDateFormatter = new DefaultDateFormatter();

    private SizeFormatter sizeFormatter;
    private DefaultSizeFormatter defaultSizeFormatter = new DefaultSizeFormatter();

    public FileListAdapter(Context context) {
        this.context = context;
        this.iconProvider = defaultIconProvider;
        this.dateFormatter = defaultDateFormatter;
        this.sizeFormatter = defaultSizeFormatter;
    }

    /**
     * The holder is not passed on; the callback only learns that a row got past the empty and null
     * checks and was bound.
     */
    private void dispatchCallback(FileViewHolder viewHolder) {
        if (callback != null) {
            callback.onBind();
        }
    }

    /**
     * selected is the item's state before the tap, not the wanted state. Unselecting always
     * succeeds and lowers the count, never below 0. Example: with maxSelection 2 and selectedCount
     * 2, a third file stays unchecked and the count stays 2; with maxSelection 0 it is checked and
     * the count becomes 3.
     */
    private void toggleSelection(@NonNull final FileItem item, @NonNull final CheckBox checkBox, boolean selected) {

        if (!selected) {
            if (0 != maxSelection && selectedCount >= maxSelection) {
                if (showLimitToast) {
                    Toast.makeText(context, limitMessage, Toast.LENGTH_SHORT).show();
                }

                // A tap on the checkbox itself has already checked it before the listener runs, so
                // it is unchecked again to match the refused selection.
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
                item.selected = true;
                selectedCount++;
            }
        } else {
            checkBox.setChecked(false);
            item.selected = false;
            selectedCount--;
            if (selectedCount < 0) {
                selectedCount = 0;
            }
        }
    }

    public List<FileItem> getItems() {
        return items;
    }

    /**
     * 结果最大数量的控制
     */
    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    @Override
    public void onBindViewHolder(@NonNull final FileViewHolder holder, int position) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        final FileItem item = items.get(position);
        if (item == null || item.file == null) {
            return;
        }

        //设置图标
        holder.iconView.setImageResource(iconProvider.getIconRes(context, item.file));

        //设置名称
        holder.nameView.setText(item.file.getName());

        //设置修改时间
        holder.modifyTimeView.setText(dateFormatter.formatDate(item.file.lastModified()));

        //设置文件的大小或者目录的文件数目
        holder.sizeView.setText(sizeFormatter.formatSize(context, item.file, fileFilter));

        dispatchCallback(holder);

        holder.checkBox.setChecked(!item.file.isDirectory() && item.selected);

        // Shown only for regular files in selectable mode; GONE, rather than INVISIBLE, makes it
        // take no space in directory rows.
        holder.checkBox.setVisibility(!item.file.isFile() || !selectable ? View.GONE : View.VISIBLE);

        // Both listeners are set on every bind so they capture this position's item; a recycled
        // holder would otherwise act on the item it showed before.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(view instanceof CheckBox)) {
                    return;
                }

                // CheckBox flips its own checked state before calling the click listener, so
                // negating it recovers the state before the tap, the same value the row click
                // passes unchanged.
                toggleSelection(item, holder.checkBox, !holder.checkBox.isChecked());
            }
        });

        //条目的点击事件
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectable) {
                    if (item.file.isFile()) {
                        toggleSelection(item, holder.checkBox, holder.checkBox.isChecked());
                    } else {
                        //目录
                        if (fileClickListener == null) {
                            return;
                        }

                        // Entries that are neither a regular file nor a directory, such as paths
                        // that no longer exist, are ignored here.
                        if (!item.file.isDirectory()) {
                            return;
                        }

                        fileClickListener.onDirectoryClick(item.file);
                    }
                } else {
                    //非选择模式
                    if (fileClickListener == null) {
                        return;
                    }

                    // Anything not a directory, including entries that are neither kind, is
                    // reported as a file.
                    if (!item.file.isDirectory()) {
                        fileClickListener.onFileClick(item.file);
                        return;
                    }

                    fileClickListener.onDirectoryClick(item.file);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.dfileselector_list_item, viewGroup, false);
        return new FileViewHolder(view);
    }

    /**
     * setData alone does not notify, so old rows stay on screen until a rebind; this variant
     * notifies at once.
     */
    public void replaceData(List<FileItem> data) {
        setData(data);
        notifyDataSetChanged();
    }

    public void setData(List<FileItem> data) {
        items.clear();
        if (!CollectionUtils.isEmpty(data)) {
            items.addAll(data);
        }
    }

    public void setSelectable(boolean selectable) {
        if (this.selectable != selectable) {
            this.selectable = selectable;
        }
    }

    public void setLimitToast(boolean showLimitToast, @NonNull String limitMessage) {
        this.showLimitToast = showLimitToast;
        this.limitMessage = limitMessage;
    }

    /**
     * Compared by identity; the filter reaches the SizeFormatter only at bind time, so shown sizes
     * change after the rows are rebound.
     */
    public void setFileFilter(FileFilter fileFilter) {
        if (this.fileFilter == fileFilter) {
            return;
        }

        this.fileFilter = fileFilter;
    }

    /**
     * Null is ignored, so like iconProvider and dateFormatter this field is never null when
     * onBindViewHolder uses it.
     */
    public void setSizeFormatter(SizeFormatter sizeFormatter) {
        if (sizeFormatter == null) {
            return;
        }

        this.sizeFormatter = sizeFormatter;
    }

    public void setIconProvider(IconProvider iconProvider) {
        if (iconProvider == null) {
            return;
        }

        this.iconProvider = iconProvider;
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        if (dateFormatter == null) {
            return;
        }

        this.dateFormatter = dateFormatter;
    }

    /**
     * Looks up the row's child views once per inflated layout, so each bind only sets their
     * content.
     */
    static class FileViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootView;
        private ImageView iconView;
        private TextView nameView;
        private TextView sizeView;
        private TextView modifyTimeView;
        private CheckBox checkBox;
        private View dividerView;

        FileViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(ViewIds.file_item_root);
            iconView = itemView.findViewById(ViewIds.file_item_image);
            nameView = itemView.findViewById(ViewIds.file_item_name);
            sizeView = itemView.findViewById(ViewIds.file_item_size_or_count);
            modifyTimeView = itemView.findViewById(ViewIds.file_item_modify);
            checkBox = itemView.findViewById(ViewIds.file_item_checkbox);
            dividerView = itemView.findViewById(ViewIds.file_item_split);
        }
    }

    /**
     * May be null; then directory taps and all taps outside selectable mode do nothing, while file
     * selection still works.
     */
    public void setFileClickListener(FileClickListener fileClickListener) {
        this.fileClickListener = fileClickListener;
    }

    public void setCallback(FileCallback callback) {
        this.callback = callback;
    }

    public interface FileClickListener {
        void onFileClick(File file);

        void onDirectoryClick(File directory);
    }
}
