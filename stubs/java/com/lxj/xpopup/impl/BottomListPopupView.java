// Stand-in for XPopup's BottomListPopupView: a title and a list of choices across the bottom of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final String title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, String title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        // Entries are laid out as plain TextView rows here, while the library's
        // BottomListPopupView lists them in a RecyclerView.
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            list.addView(row(title, -1));
        }
        for (int i = 0; i < data.length; i++) {
            list.addView(row(data[i], i));
        }
        content.addView(list);
    }

    private TextView row(final String text, final int position) {
        TextView row = new TextView(getContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(position < 0 ? Color.GRAY : Color.BLACK);
        row.setText(text);
        if (position >= 0) {
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(position, text);
                    }
                    dismiss();
                }
            });
        }
        return row;
    }
}
