// Stand-in for Banner 1.4 (com.youth.banner.Banner): an auto-turning pager of images with a title and an indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    // Styles: 0 no indicator, 1 dots, 2 "n/m", 3 "n/m" + title, 4 dots + title, 5 dots + title inside.
    private int style = 1;
    private int delay = 2000;
    private List<String> titles = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private com.youth.banner.loader.ImageLoader loader;
    private com.youth.banner.listener.OnBannerListener listener;
    private final List<ImageView> pages = new ArrayList<>();
    private final ViewPager pager;
    private final TextView titleView;
    private final TextView indicatorView;
    private boolean started;

    /**
     * Keeps turning while the user holds a finger on the pager; Banner 1.4 stops auto play on
     * touch down and starts it again on release.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // Wraps with a modulo: with 3 pages, page 2 goes to (2 + 1) % 3 = 0, so the pager
                // scrolls back across every page. Banner 1.4 instead pads both ends with extra
                // pages so turning always moves forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
                postDelayed(this, delay);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x66000000);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        indicatorView = new TextView(context);
        indicatorView.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(indicatorView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /** Titles, one per image. */
    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles == null ? new ArrayList<String>() : titles;
        return this;
    }

    /** Images (anything the loader can load). */
    public Banner setImages(List<?> images) {
        this.images = images == null ? new ArrayList<>() : images;
        return this;
    }

    public Banner setImageLoader(com.youth.banner.loader.ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public Banner setOnBannerListener(com.youth.banner.listener.OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    /** Time each page stays, in ms. */
    public Banner setDelayTime(int delay) {
        this.delay = delay;
        return this;
    }

    /** Builds the pages from the images given and starts turning them. */
    public Banner start() {
        removeCallbacks(turn);
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            ImageView view = loader != null ? loader.createImageView(getContext()) : null;
            if (view == null) {
                view = new ImageView(getContext());
            }
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (loader != null) {
                loader.displayImage(getContext(), images.get(i), view);
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(view);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
        started = true;
        postDelayed(turn, delay);
        return this;
    }

    private void showPage(int position) {
        boolean hasTitle = style >= 3 && position < titles.size();
        titleView.setText(hasTitle ? titles.get(position) : "");
        StringBuilder dots = new StringBuilder();
        if (style == 2 || style == 3) {
            dots.append(position + 1).append('/').append(pages.size());
        } else if (style != 0) {
            for (int i = 0; i < pages.size(); i++) {
                // The dots are text characters here; Banner 1.4 draws each indicator dot as an
                // image view.
                dots.append(i == position ? '●' : '○');
            }
        }
        indicatorView.setText(pages.isEmpty() ? "" : dots);
        ((View) titleView.getParent()).setVisibility(pages.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(turn);
            postDelayed(turn, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
