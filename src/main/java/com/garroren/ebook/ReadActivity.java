/*
 * Runs a book reader over a chapter list fetched once from the server. initData loads all chapter
 * headings, then openChapter fetches one chapter's text and hands it to the page view. The page
 * view's callbacks report page numbers, taps in the middle and running past either end of a
 * chapter, which opens the neighbouring chapter. Settings are read from shared preferences in
 * initView, changed by the bar buttons and written back by applySettings. Brightness applies to
 * this window only. Leaving the screen sends the current chapter and page as reading progress.
 */
package com.garroren.ebook;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garroren.ebook.page.RealPageView;
import com.garroren.model.entity.ModelBookUnit;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The book reader: pages through one chapter at a time, with the chapter list, font size, line
 * spacing, themes, night mode, brightness and page-turn settings; the reading position is saved
 * as the book's bookmark when the reader leaves.
 */
public class ReadActivity extends BaseActivity implements RealPageView.OnPageListener {

    /**
     * Background colours for themes 0 to 4, indexed by the theme setting; night mode uses its own
     * colours instead.
     */
    private static final int[] THEME_BG = {R.color.read_theme_0, R.color.read_theme_1, R.color.read_theme_2,
            R.color.read_theme_3, R.color.read_theme_4};

    RealPageView mPageView;
    TextView mNovelTitleTv;
    TextView mNovelProgressTv;
    TextView mStateTv;
    RelativeLayout mTopSettingBarRv;
    ImageView mBackIv;
    ImageView mMenuIv;
    TextView mPreviousChapterTv;
    TextView mReadNextChapter;
    SeekBar mNovelProcessSb;
    ImageView mReadCatalog;
    ImageView mReadBrightness;
    ImageView mDayAndNightModeIv;
    ImageView mSettingTv;
    TextView mCatalogTv;
    TextView mBrightnessTv;
    TextView mDayAndNightModeTv;
    TextView mReadSetting;
    ConstraintLayout mBottomBarCv;
    TextView mCatalogProgressTv;
    ImageView mReadBrightnessBarSmall;
    ImageView mReadBrightnessBarBig;
    SeekBar mBrightnessProcessSb;
    Switch mSystemBrightnessSw;
    ConstraintLayout mBrightnessBarCv;
    ImageView mDecreaseFont;
    ImageView mIncreaseFont;
    ImageView mDecreaseRowSpace;
    ImageView mIncreaseRowSpace;
    View mTheme0;
    View mTheme1;
    View mTheme2;
    View mTheme3;
    View mTheme4;
    TextView mTurnRealTv;
    TextView mTurnNormalTv;
    View mTurnTemp1;
    ConstraintLayout mSettingBarCv;

    private String bookId;
    private String bookName;
    /**
     * Position of the current chapter in the chapters list. This differs from the chapter's own
     * getIndex value, which is what the server is sent.
     */
    private int chapterIndex;
    private int initPage;
    private final List<ModelBookUnit> chapters = new ArrayList<>();
    private SharedPreferences prefs;
    private int fontSp;
    private int rowSpace;
    private int theme;
    private boolean night;
    private boolean realTurn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    protected void parseIntent(Intent intent) {
        bookId = intent.getStringExtra("read_key_novel_url");
        bookName = intent.getStringExtra("read_key_name");
        // A negative chapter from the intent is raised to 0; the upper bound is applied once the
        // list is known.
        chapterIndex = Math.max(0, intent.getIntExtra("read_key_chapter_index", 0));
        initPage = intent.getIntExtra("read_key_position", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideTitleBar();
        prefs = getSharedPreferences("read_setting", MODE_PRIVATE);
        fontSp = prefs.getInt("font", 18);
        rowSpace = prefs.getInt("row_space", 14);
        theme = prefs.getInt("theme", 0);
        night = prefs.getBoolean("night", false);
        // Defaults are 18 sp text, line spacing 14 (1.4 times), theme 0, day mode and real page
        // turning.
        realTurn = prefs.getBoolean("real_turn", true);
        mNovelTitleTv.setText(bookName);
        mPageView.setOnPageListener(this);
        // All bars start hidden. applySettings also writes the loaded values straight back.
        showBars(false, null);
        applySettings();
        mNovelProcessSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, the bubble shows the title of the chapter under the thumb; the
                // chapter opens only on release.
                if (fromUser && progress < chapters.size()) {
                    mCatalogProgressTv.setText(chapters.get(progress).getTitle());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mCatalogProgressTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mCatalogProgressTv.setVisibility(View.GONE);
                openChapter(seekBar.getProgress(), 0);
            }
        });
        mBrightnessProcessSb.setMax(100);
        mBrightnessProcessSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Dragging turns off the system-brightness switch. If it was on, its listener
                    // also applies the brightness, so applyBrightness may run twice.
                    mSystemBrightnessSw.setChecked(false);
                    applyBrightness();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The switch is checked before its listener is attached, so no brightness call happens at
        // start and the window keeps the system brightness.
        mSystemBrightnessSw.setChecked(true);
        mSystemBrightnessSw.setOnCheckedChangeListener((button, checked) -> applyBrightness());
    }

    @Override
    protected void initData() {
        showState("加载中…");
        // A single request with page size 9999 fetches the whole chapter list. Results arrive in
        // onFailure here: a code of 1 with a non-empty list is handled as success, and anything
        // else shows the message or a fallback text.
        CadreApiRepository.getInstance().getBookUnitPage(bookId, 1, 9999).compose(bindToLifecycle()).subscribe(new ResultObserver<RespList<ModelBookUnit>>() {
            @Override
            public void onFailure(@NonNull int code, String msg, RespList<ModelBookUnit> data) {
                if (code == 1 && data != null && StringUtils.isNotEmptyList(data.getData())) {
                    chapters.addAll(data.getData());
                    mNovelProcessSb.setMax(chapters.size() - 1);
                    // The starting chapter is capped at the last one: index 40 in a 30-chapter
                    // list opens position 29.
                    openChapter(Math.min(chapterIndex, chapters.size() - 1), initPage);
                } else {
                    showState(StringUtils.isNotEmpty(msg) ? msg : "获取章节失败");
                }
            }
        });
    }

    private void showState(String state) {
        mStateTv.setText(state);
        mStateTv.setVisibility(state == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads the chapter at this position of the chapter list and shows the given page of it (-1 is
     * its last page).
     */
    private void openChapter(final int index, final int page) {
        // Out-of-range indices come from the previous and next buttons, or from chapter-end turns
        // at the first or last chapter. They only show a toast and leave the current chapter
        // untouched.
        if (index < 0 || index >= chapters.size()) {
            showToast(index < 0 ? "已经是第一章了" : "已经是最后一章了");
            return;
        }
        // The index, title and seek bar change before the text arrives. A failed load therefore
        // leaves them on the new chapter while the page still shows the old text.
        chapterIndex = index;
        ModelBookUnit unit = chapters.get(index);
        mNovelTitleTv.setText(unit.getTitle());
        mNovelProcessSb.setProgress(index);
        showState("加载中…");
        // The server is asked for the chapter by its own index, not by its list position.
        CadreApiRepository.getInstance().getBookUnit(bookId, unit.getIndex()).compose(bindToLifecycle()).subscribe(new ResultObserver<ModelBookUnit>() {
            @Override
            public void onFailure(@NonNull int code, String msg, ModelBookUnit data) {
                if (code == 1 && data != null) {
                    showState(null);
                    mPageView.setText(data.getContent(), page);
                } else {
                    showState(StringUtils.isNotEmpty(msg) ? msg : "获取章节失败");
                }
            }
        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Pages are counted from 0, so page 0 of 12 shows as 1/12.
        mNovelProgressTv.setText((page + 1) + "/" + pageCount);
    }

    @Override
    public void onChapterEnd(boolean next) {
        // Going forward opens the next chapter at its first page; going back opens the previous
        // one at its last page (-1).
        openChapter(chapterIndex + (next ? 1 : -1), next ? 0 : -1);
    }

    @Override
    public void onCenterClick() {
        // The top bar's visibility stands for the whole menu. Reopening the menu always shows the
        // main bottom bar, not the brightness or settings bar.
        boolean shown = mTopSettingBarRv.getVisibility() == View.VISIBLE;
        showBars(!shown, mBottomBarCv);
    }

    /**
     * Shows or hides the top bar with one of the bottom bars; the other bottom bars are hidden.
     */
    private void showBars(boolean show, View bottom) {
        mTopSettingBarRv.setVisibility(show ? View.VISIBLE : View.GONE);
        // At most one of the three bottom bars is visible; passing null hides them all.
        for (View bar : new View[]{mBottomBarCv, mBrightnessBarCv, mSettingBarCv}) {
            bar.setVisibility(show && bar == bottom ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_read_back:
                finish();
                break;
            case R.id.iv_read_menu:
                onCenterClick();
                break;
            case R.id.tv_read_previous_chapter:
                openChapter(chapterIndex - 1, 0);
                break;
            case R.id.tv_read_next_chapter:
                openChapter(chapterIndex + 1, 0);
                break;
            case R.id.iv_read_catalog:
            case R.id.tv_read_catalog:
                showCatalog();
                break;
            case R.id.iv_read_brightness:
            case R.id.tv_read_brightness:
                showBars(true, mBrightnessBarCv);
                break;
            case R.id.iv_read_day_and_night_mode:
            case R.id.tv_read_day_and_night_mode:
                // Night mode overrides the theme colour without changing the theme, so turning it
                // off brings back the chosen theme.
                night = !night;
                applySettings();
                break;
            case R.id.iv_read_setting:
            case R.id.tv_read_setting:
                showBars(true, mSettingBarCv);
                break;
            case R.id.iv_read_decrease_font:
                // Font size moves in steps of 2 sp between 12 and 32.
                fontSp = Math.max(12, fontSp - 2);
                applySettings();
                break;
            case R.id.iv_read_increase_font:
                fontSp = Math.min(32, fontSp + 2);
                applySettings();
                break;
            case R.id.iv_read_decrease_row_space:
                // Line spacing moves in steps of 2 between 10 and 26, which is 1.0 to 2.6 times.
                rowSpace = Math.max(10, rowSpace - 2);
                applySettings();
                break;
            case R.id.iv_read_increase_row_space:
                rowSpace = Math.min(26, rowSpace + 2);
                applySettings();
                break;
            case R.id.v_read_theme_0:
            case R.id.v_read_theme_1:
            case R.id.v_read_theme_2:
            case R.id.v_read_theme_3:
            case R.id.v_read_theme_4:
                // The theme number is the tapped view's place among the five swatches, which are
                // in the same order as THEME_BG. Choosing a theme also turns off night mode.
                theme = Arrays.asList(mTheme0, mTheme1, mTheme2, mTheme3, mTheme4).indexOf(view);
                night = false;
                applySettings();
                break;
            case R.id.tv_read_turn_real:
            case R.id.tv_read_turn_normal:
                realTurn = view == mTurnRealTv;
                applySettings();
                break;
        }
    }

    private void showCatalog() {
        if (chapters.isEmpty()) {
            showToast("获取章节失败，请重试");
            return;
        }
        // The dialog lists titles in list order, so the tapped row is the list position that
        // openChapter expects.
        String[] titles = new String[chapters.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = chapters.get(i).getTitle();
        }
        new AlertDialog.Builder(this).setTitle("目录")
                .setItems(titles, (dialog, which) -> openChapter(which, 0)).show();
    }

    /**
     * Puts the current settings on the page and the setting bars, and keeps them for next time.
     */
    private void applySettings() {
        // scaledDensity turns sp into px: 18 sp at 2.0 is 36 px.
        mPageView.setTextSize(fontSp * getResources().getDisplayMetrics().scaledDensity);
        mPageView.setLineSpacing(rowSpace / 10f);
        mPageView.setRealTurn(realTurn);
        mPageView.setColors(getResources().getColor(night ? R.color.read_night_bg : THEME_BG[theme]),
                getResources().getColor(night ? R.color.read_night_text : R.color.leisure_text));
        mDayAndNightModeTv.setText(night ? "日间" : "夜间");
        mTurnRealTv.setSelected(realTurn);
        mTurnNormalTv.setSelected(!realTurn);
        prefs.edit().putInt("font", fontSp).putInt("row_space", rowSpace).putInt("theme", theme)
                .putBoolean("night", night).putBoolean("real_turn", realTurn).apply();
    }

    private void applyBrightness() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system. Otherwise the bar's 0 to
        // 100 becomes 0.01 to 1.0, with 0 raised to 1 so the level is never 0.
        params.screenBrightness = mSystemBrightnessSw.isChecked()
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.max(1, mBrightnessProcessSb.getProgress()) / 100f;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is saved before the chapter list has loaded, because position 0 is then not
        // below the empty list's size.
        if (chapterIndex < chapters.size()) {
            // The progress sent is the chapter's own index and the page view's current page; the
            // outcome is ignored.
            CadreApiRepository.getInstance().saveReadProgress(bookId, chapters.get(chapterIndex).getIndex(), mPageView.getPage())
                    .subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onFailure(@NonNull int code, String msg, Object data) {
                        }
                    });
        }
    }
}
