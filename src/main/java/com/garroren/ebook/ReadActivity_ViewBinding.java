/*
 * Connects a ReadActivity to the views of its layout and later disconnects it. The constructor
 * finds each required view by resource id under source, casts it to the field's type when needed,
 * and stores it on the activity. For the 23 tappable views it also keeps a private reference and
 * attaches a debounced listener that forwards every tap to the activity's single onViewClicked
 * method. unbind reverses both steps: it nulls the activity's fields first, then uses the private
 * references to detach the listeners. The constructor must run before unbind, and unbind succeeds
 * only once per instance.
 */
package com.garroren.ebook;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.ebook.page.RealPageView;
import com.govern.cadre.R;

/**
 * Implements ButterKnife's Unbinder, so the owner holds only this object and calls unbind when its
 * views should be released.
 */
public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it; a null value here is how unbind tells that the
   * bindings were already cleared.
   */
  private ReadActivity target;

  /**
   * This field and the View fields after it each hold one tappable view, because unbind nulls the
   * activity's own fields before detaching listeners and needs its own handles to reach those
   * views.
   */
  private View backView;

  private View menuView;

  private View previousChapterView;

  private View nextChapterView;

  private View catalogIconView;

  private View brightnessIconView;

  private View dayAndNightModeIconView;

  private View settingIconView;

  private View catalogTextView;

  private View brightnessTextView;

  private View dayAndNightModeTextView;

  private View settingTextView;

  private View decreaseFontView;

  private View increaseFontView;

  private View decreaseRowSpaceView;

  private View increaseRowSpaceView;

  /**
   * The five theme swatches are held as plain View, like the matching activity fields, which
   * receive the looked-up view without any cast.
   */
  private View theme0View;

  private View theme1View;

  private View theme2View;

  private View theme3View;

  private View theme4View;

  private View turnRealView;

  private View turnNormalView;

  /**
   * Must run on the main thread, because it attaches listeners to views. Each lookup throws an
   * IllegalStateException, with the quoted description in its message, if the id is absent under
   * source or the view has the wrong type.
   */
  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    // Reused as scratch space for each tappable view: it is filled by a lookup, then cast into the
    // activity field, saved privately, and given a listener.
    View view;
    // Views that need no click handling are found and cast in one call; the description string is
    // used only in the error message if the lookup fails.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.pv_read_page_view, "field 'mPageView'", RealPageView.class);
    target.mNovelTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_read_novel_title, "field 'mNovelTitleTv'", TextView.class);
    target.mNovelProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_read_novel_progress, "field 'mNovelProgressTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.tv_read_state, "field 'mStateTv'", TextView.class);
    target.mTopSettingBarRv = Utils.findRequiredViewAsType(source, R.id.rv_read_top_bar, "field 'mTopSettingBarRv'", RelativeLayout.class);
    // Tappable views are looked up and cast in two steps, because the raw View is also needed for
    // the private field and the listener; the description names both the field and the method, so
    // a failure points at both.
    view = Utils.findRequiredView(source, R.id.iv_read_back, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.iv_read_back, "field 'mBackIv'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, which stops a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 23 listeners call the same method with the tapped view, so the activity must tell
        // the views apart from v itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_menu, "field 'mMenuIv' and method 'onViewClicked'");
    target.mMenuIv = Utils.castView(view, R.id.iv_read_menu, "field 'mMenuIv'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_previous_chapter, "field 'mPreviousChapterTv' and method 'onViewClicked'");
    target.mPreviousChapterTv = Utils.castView(view, R.id.tv_read_previous_chapter, "field 'mPreviousChapterTv'", TextView.class);
    previousChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field is named mReadNextChapter rather than ending in Tv; the lookup, cast and
    // listener follow the same pattern as the previous-chapter view.
    view = Utils.findRequiredView(source, R.id.tv_read_next_chapter, "field 'mReadNextChapter' and method 'onViewClicked'");
    target.mReadNextChapter = Utils.castView(view, R.id.tv_read_next_chapter, "field 'mReadNextChapter'", TextView.class);
    nextChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress seek bar gets no click listener here, so unbind only nulls its field and has
    // nothing to detach from it.
    target.mNovelProcessSb = Utils.findRequiredViewAsType(source, R.id.sb_read_novel_progress, "field 'mNovelProcessSb'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_read_catalog, "field 'mReadCatalog' and method 'onViewClicked'");
    target.mReadCatalog = Utils.castView(view, R.id.iv_read_catalog, "field 'mReadCatalog'", ImageView.class);
    catalogIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_brightness, "field 'mReadBrightness' and method 'onViewClicked'");
    target.mReadBrightness = Utils.castView(view, R.id.iv_read_brightness, "field 'mReadBrightness'", ImageView.class);
    brightnessIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_day_and_night_mode, "field 'mDayAndNightModeIv' and method 'onViewClicked'");
    target.mDayAndNightModeIv = Utils.castView(view, R.id.iv_read_day_and_night_mode, "field 'mDayAndNightModeIv'", ImageView.class);
    dayAndNightModeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The settings icon is cast to ImageView under the name mSettingTv; the type passed to
    // castView, not the field name, decides what the cast checks.
    view = Utils.findRequiredView(source, R.id.iv_read_setting, "field 'mSettingTv' and method 'onViewClicked'");
    target.mSettingTv = Utils.castView(view, R.id.iv_read_setting, "field 'mSettingTv'", ImageView.class);
    settingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text labels have ids separate from their icons, so a tap on the catalog text and a tap
    // on the catalog icon reach onViewClicked with different views.
    view = Utils.findRequiredView(source, R.id.tv_read_catalog, "field 'mCatalogTv' and method 'onViewClicked'");
    target.mCatalogTv = Utils.castView(view, R.id.tv_read_catalog, "field 'mCatalogTv'", TextView.class);
    catalogTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_brightness, "field 'mBrightnessTv' and method 'onViewClicked'");
    target.mBrightnessTv = Utils.castView(view, R.id.tv_read_brightness, "field 'mBrightnessTv'", TextView.class);
    brightnessTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_day_and_night_mode, "field 'mDayAndNightModeTv' and method 'onViewClicked'");
    target.mDayAndNightModeTv = Utils.castView(view, R.id.tv_read_day_and_night_mode, "field 'mDayAndNightModeTv'", TextView.class);
    dayAndNightModeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_setting, "field 'mReadSetting' and method 'onViewClicked'");
    target.mReadSetting = Utils.castView(view, R.id.tv_read_setting, "field 'mReadSetting'", TextView.class);
    settingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This run of views, covering the bottom bar, the catalog progress text and the brightness
    // controls, is bound without listeners; the seek bar and the switch only get their field set
    // here.
    target.mBottomBarCv = Utils.findRequiredViewAsType(source, R.id.cv_read_bottom_bar, "field 'mBottomBarCv'", ConstraintLayout.class);
    target.mCatalogProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_read_catalog_progress, "field 'mCatalogProgressTv'", TextView.class);
    target.mReadBrightnessBarSmall = Utils.findRequiredViewAsType(source, R.id.iv_read_brightness_bar_small, "field 'mReadBrightnessBarSmall'", ImageView.class);
    target.mReadBrightnessBarBig = Utils.findRequiredViewAsType(source, R.id.iv_read_brightness_bar_big, "field 'mReadBrightnessBarBig'", ImageView.class);
    target.mBrightnessProcessSb = Utils.findRequiredViewAsType(source, R.id.sb_read_brightness_bar_brightness_progress, "field 'mBrightnessProcessSb'", SeekBar.class);
    target.mSystemBrightnessSw = Utils.findRequiredViewAsType(source, R.id.sw_read_system_brightness_switch, "field 'mSystemBrightnessSw'", Switch.class);
    target.mBrightnessBarCv = Utils.findRequiredViewAsType(source, R.id.cv_read_brightness_bar, "field 'mBrightnessBarCv'", ConstraintLayout.class);
    // The font-size and line-spacing buttons below follow the same four steps as the earlier
    // tappable views: look up, cast, save privately, attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_read_decrease_font, "field 'mDecreaseFont' and method 'onViewClicked'");
    target.mDecreaseFont = Utils.castView(view, R.id.iv_read_decrease_font, "field 'mDecreaseFont'", ImageView.class);
    decreaseFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_increase_font, "field 'mIncreaseFont' and method 'onViewClicked'");
    target.mIncreaseFont = Utils.castView(view, R.id.iv_read_increase_font, "field 'mIncreaseFont'", ImageView.class);
    increaseFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_decrease_row_space, "field 'mDecreaseRowSpace' and method 'onViewClicked'");
    target.mDecreaseRowSpace = Utils.castView(view, R.id.iv_read_decrease_row_space, "field 'mDecreaseRowSpace'", ImageView.class);
    decreaseRowSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_increase_row_space, "field 'mIncreaseRowSpace' and method 'onViewClicked'");
    target.mIncreaseRowSpace = Utils.castView(view, R.id.iv_read_increase_row_space, "field 'mIncreaseRowSpace'", ImageView.class);
    increaseRowSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No castView call is needed because mTheme0 is typed as View; the lookup still throws if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.v_read_theme_0, "field 'mTheme0' and method 'onViewClicked'");
    target.mTheme0 = view;
    theme0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_read_theme_1, "field 'mTheme1' and method 'onViewClicked'");
    target.mTheme1 = view;
    theme1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_read_theme_2, "field 'mTheme2' and method 'onViewClicked'");
    target.mTheme2 = view;
    theme2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_read_theme_3, "field 'mTheme3' and method 'onViewClicked'");
    target.mTheme3 = view;
    theme3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_read_theme_4, "field 'mTheme4' and method 'onViewClicked'");
    target.mTheme4 = view;
    theme4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two page-turn options are TextViews and forward taps like the others; turnRealView and
    // turnNormalView keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.tv_read_turn_real, "field 'mTurnRealTv' and method 'onViewClicked'");
    target.mTurnRealTv = Utils.castView(view, R.id.tv_read_turn_real, "field 'mTurnRealTv'", TextView.class);
    turnRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_turn_normal, "field 'mTurnNormalTv' and method 'onViewClicked'");
    target.mTurnNormalTv = Utils.castView(view, R.id.tv_read_turn_normal, "field 'mTurnNormalTv'", TextView.class);
    turnNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTurnTemp1 is bound as a plain View with no listener, so it has no private counterpart.
    target.mTurnTemp1 = Utils.findRequiredView(source, R.id.v_read_turn_temp_1, "field 'mTurnTemp1'");
    // The last binding. If any earlier lookup had thrown, the constructor would stop partway,
    // leaving the fields before that point set and their listeners attached.
    target.mSettingBarCv = Utils.findRequiredViewAsType(source, R.id.cv_read_setting_bar, "field 'mSettingBarCv'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // A second call finds target null and throws instead of quietly doing nothing, so a repeated
    // unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a call that fails later in this method cannot be
    // repeated.
    this.target = null;

    // Nulls all 38 bound fields so the activity no longer holds any view from the layout.
    target.mPageView = null;
    target.mNovelTitleTv = null;
    target.mNovelProgressTv = null;
    target.mStateTv = null;
    target.mTopSettingBarRv = null;
    target.mBackIv = null;
    target.mMenuIv = null;
    target.mPreviousChapterTv = null;
    target.mReadNextChapter = null;
    target.mNovelProcessSb = null;
    target.mReadCatalog = null;
    target.mReadBrightness = null;
    target.mDayAndNightModeIv = null;
    target.mSettingTv = null;
    target.mCatalogTv = null;
    target.mBrightnessTv = null;
    target.mDayAndNightModeTv = null;
    target.mReadSetting = null;
    target.mBottomBarCv = null;
    target.mCatalogProgressTv = null;
    target.mReadBrightnessBarSmall = null;
    target.mReadBrightnessBarBig = null;
    target.mBrightnessProcessSb = null;
    target.mSystemBrightnessSw = null;
    target.mBrightnessBarCv = null;
    target.mDecreaseFont = null;
    target.mIncreaseFont = null;
    target.mDecreaseRowSpace = null;
    target.mIncreaseRowSpace = null;
    target.mTheme0 = null;
    target.mTheme1 = null;
    target.mTheme2 = null;
    target.mTheme3 = null;
    target.mTheme4 = null;
    target.mTurnRealTv = null;
    target.mTurnNormalTv = null;
    target.mTurnTemp1 = null;
    target.mSettingBarCv = null;

    // Each listener is an anonymous class that captures target, so leaving it attached would keep
    // the activity reachable from the view; removing it and then dropping the private reference
    // breaks that link.
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    previousChapterView.setOnClickListener(null);
    previousChapterView = null;
    nextChapterView.setOnClickListener(null);
    nextChapterView = null;
    catalogIconView.setOnClickListener(null);
    catalogIconView = null;
    brightnessIconView.setOnClickListener(null);
    brightnessIconView = null;
    dayAndNightModeIconView.setOnClickListener(null);
    dayAndNightModeIconView = null;
    settingIconView.setOnClickListener(null);
    settingIconView = null;
    catalogTextView.setOnClickListener(null);
    catalogTextView = null;
    brightnessTextView.setOnClickListener(null);
    brightnessTextView = null;
    dayAndNightModeTextView.setOnClickListener(null);
    dayAndNightModeTextView = null;
    settingTextView.setOnClickListener(null);
    settingTextView = null;
    // The font and row-space buttons are detached the same way; no null check is made, because the
    // constructor sets every one of these fields or throws.
    decreaseFontView.setOnClickListener(null);
    decreaseFontView = null;
    increaseFontView.setOnClickListener(null);
    increaseFontView = null;
    decreaseRowSpaceView.setOnClickListener(null);
    decreaseRowSpaceView = null;
    increaseRowSpaceView.setOnClickListener(null);
    increaseRowSpaceView = null;
    // The theme swatches are cleared in the order they were bound; the order does not matter,
    // because each pair of lines touches only its own view.
    theme0View.setOnClickListener(null);
    theme0View = null;
    theme1View.setOnClickListener(null);
    theme1View = null;
    theme2View.setOnClickListener(null);
    theme2View = null;
    theme3View.setOnClickListener(null);
    theme3View = null;
    theme4View.setOnClickListener(null);
    theme4View = null;
    turnRealView.setOnClickListener(null);
    turnRealView = null;
    // After this line every private reference is null and target is gone, so this instance cannot
    // bind again; a new binding needs a new instance.
    turnNormalView.setOnClickListener(null);
    turnNormalView = null;
  }
}
