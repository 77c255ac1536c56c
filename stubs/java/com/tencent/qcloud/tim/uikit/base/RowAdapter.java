// Stand-in helper of the Tencent TUIKit stand-in: a list adapter whose rows are built in code.
package com.tencent.qcloud.tim.uikit.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class RowAdapter<T> extends BaseAdapter {
    private final List<T> items = new ArrayList<>();

    public void setItems(List<? extends T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(parent.getContext(), position, items.get(position));
    }

    protected abstract View row(Context context, int position, T item);

    /** A padded text line; sp 0 keeps the default size. */
    public static TextView text(Context context, CharSequence s, int sp) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setPadding(24, 12, 24, 12);
        if (sp > 0) {
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        return t;
    }
}
