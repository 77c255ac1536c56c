// Stand-in for Tencent TUIKit's ContactListView: friends, blacklist, groups or the contact book (group and blacklist rows, then friends) from ImStore, tapped or multi-selected.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.ImStore;
import com.tencent.qcloud.tim.uikit.base.RowAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactListView extends ListView {

    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;
        public static final int CONTACT_LIST = 4;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    private OnItemClickListener click;
    private OnSelectChangedListener select;
    private final Set<String> selected = new HashSet<>();

    private final RowAdapter<ContactItemBean> adapter = new RowAdapter<ContactItemBean>() {
        @Override
        protected View row(Context context, int position, ContactItemBean item) {
            if (select == null) {
                TextView t = text(context, item.getDisplayName(), 16);
                t.setOnClickListener(v -> {
                    if (click != null) {
                        click.onItemClick(position, item);
                    }
                });
                return t;
            }
            CheckBox box = new CheckBox(context);
            box.setText(item.getDisplayName());
            box.setChecked(selected.contains(item.getId()));
            box.setOnCheckedChangeListener((b, checked) -> {
                if (checked) {
                    selected.add(item.getId());
                } else {
                    selected.remove(item.getId());
                }
                select.onSelectChanged(item, checked);
            });
            return box;
        }
    };

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void loadDataSource(int dataSource) {
        List<ContactItemBean> list = new ArrayList<>();
        if (dataSource == DataSource.CONTACT_LIST) {
            list.add(new ContactItemBean("群聊", "群聊"));
            list.add(new ContactItemBean("黑名单", "黑名单"));
        }
        if (ImStore.self() != null) {
            if (dataSource == DataSource.FRIEND_LIST || dataSource == DataSource.CONTACT_LIST) {
                // Reads ImStore at once, while TUIKit fetches the friend list from the IM SDK
                // asynchronously and fills the rows in its callback.
                for (String id : ImStore.friends()) {
                    list.add(new ContactItemBean(id, ImStore.name(id)));
                }
            } else if (dataSource == DataSource.BLACK_LIST) {
                for (String id : ImStore.blackList()) {
                    list.add(new ContactItemBean(id, ImStore.name(id)));
                }
            } else if (dataSource == DataSource.GROUP_LIST) {
                for (ImStore.Group g : ImStore.myGroups()) {
                    list.add(new ContactItemBean(g.id, g.name));
                }
            }
        }
        adapter.setItems(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        click = listener;
    }

    /** Turns the rows into check boxes. */
    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        select = listener;
        adapter.notifyDataSetChanged();
    }
}
