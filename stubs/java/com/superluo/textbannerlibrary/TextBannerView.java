// Stand-in for TextBannerView (com.superluo.textbannerlibrary): shows its texts one at a time, turning every few seconds.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {
    private static final int INTERVAL = 3000;
    private final TextView textView;
    private List<String> datas = new ArrayList<>();
    private int index;
    private ITextBannerItemClickListener listener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % datas.size();
            // The text is swapped at once here, while the library animates each change with its in
            // and out animations.
            textView.setText(datas.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && index < datas.size()) {
                    listener.onItemClick(datas.get(index), index);
                }
            }
        });
    }

    public void setDatas(List<String> datas) {
        stopViewAnimator();
        this.datas = new ArrayList<>(datas);
        index = 0;
        textView.setText(this.datas.isEmpty() ? "" : this.datas.get(0));
        if (this.datas.size() > 1) {
            postDelayed(turn, INTERVAL);
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    /** Stops turning. */
    public void stopViewAnimator() {
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
