/*
 * Builds the home screen from three parts: an image banner and a scrolling notice line, both
 * fetched from CadreApiRepository, and a fixed three-column grid of nine category tiles that open
 * other screens. initView fills the grid and starts both loads, and initData sets up the title
 * bar, pull-to-refresh and the tap handlers. Results arrive through ResultObserver.onFailure,
 * where code 1 is treated as the data case and other codes are logged. The tap handlers index
 * banners and categories by position, so those lists must keep the same order as what is shown.
 */
package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.security.BannerImageLoader;
import com.garroren.util.BannerJumpUtil;
import com.garroren.util.DensityUtils;
import com.garroren.util.ToastUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelBanner;
import com.garroren.model.entity.ModelHomeCategory;
import com.garroren.model.entity.ModelNotice;
import com.garroren.model.resp.RespList;
import com.garroren.view.WokersMenuListActivity;
import com.garroren.view.assist.ActivityAssist;
import com.garroren.view.autumn.GoldenAutumnOnlineActivity;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.emergency.ActivityEmergency;
import com.garroren.view.fun.LeisureStationActivity;
import com.garroren.view.news.NewsActivity;
import com.garroren.view.school.ActivitySchool;
import com.garroren.view.silvergoose.ActivitySliverGoose;
import com.garroren.view.silverlight.ActivitySilverLight;
import com.garroren.view.subject.ActivitySubject;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")

public class HomeFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.text_banner)
    TextBannerView mTextBanner;
    @BindView(R.id.grid)
    GridView mGrid;

    /**
     * Log tag for the grid tap trace.
     */
    private String tag = HomeFragment.class.getSimpleName();

    /**
     * Backs the grid: position i in the grid is categories.get(i).
     */
    private List<ModelHomeCategory> categories = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    /**
     * Filled in the same order as the banner images, so a banner tap at index i maps to
     * banners.get(i).
     */
    private List<ModelBanner> banners = new ArrayList<>();
    private List<ModelNotice> notices = new ArrayList<>();

    /**
     * Fetches the banners with the subscription tied to the fragment lifecycle through
     * bindToLifecycle. On code 1 it rebuilds and restarts the banner; otherwise it logs the
     * message and shows it as a toast.
     */
    private void loadBanners() {
        CadreApiRepository.getInstance()
            .getBanners()
            .compose(bindToLifecycle())
            .subscribe(new ResultObserver<List<ModelBanner>>() {
                @Override
                public void onFailure(int code, String message, List<ModelBanner> bannerList) {
                    showLoading(false);
                    // On this path bannerList must be non-null, since its size is read directly.
                    if (code == 1) {
                        banners.clear();
                        List<String> images = new ArrayList<>();
                        List<String> txts = new ArrayList<>();
                        // Images, titles and banners are filled in one pass, so index i refers to
                        // the same banner in all three.
                        for (int i = 0; i < bannerList.size(); i++) {
                            ModelBanner banner = bannerList.get(i);
                            images.add(banner.getCoverPhoto());
                            txts.add(banner.getTitle());
                            banners.add(banner);
                        }
                        mBanner.setBannerTitles(txts);
                        mBanner.setImages(images);
                        // The loader and data are set before start(), which begins showing them.
                        mBanner.setImageLoader(new BannerImageLoader());
                        mBanner.start();
                    } else {
                        Logger.error(message);
                        showToast(message);
                    }
                }
            });
    }

    private void initCategories() {
        categories.clear();
        categories.add(new ModelHomeCategory(3, "不忘初心", R.mipmap.menu_political));
        categories.add(new ModelHomeCategory(4, "枫叶正红", R.mipmap.menu_typical));
        categories.add(new ModelHomeCategory(6, "颐馨家园", R.mipmap.menu_assistant));
        categories.add(new ModelHomeCategory(1, "夕阳风采", R.mipmap.menu_settingsun));
        categories.add(new ModelHomeCategory(2, "我的大学", R.mipmap.menu_school));
        categories.add(new ModelHomeCategory(5, "金秋在线", R.mipmap.menu_jin));
        categories.add(new ModelHomeCategory(0, "新闻动态", R.mipmap.menu_information));
        categories.add(new ModelHomeCategory(7, "休闲驿站", R.mipmap.menu_entertainment));
        categories.add(new ModelHomeCategory(8, "一键呼叫", R.mipmap.menu_telephone));
        categoryAdapter = new CategoryAdapter();
        mGrid.setAdapter(categoryAdapter);
        setGridHeight(mGrid);
    }

    /**
     * Requests the first page of 20 notices for the current user's company. TUser must already
     * hold a user, or getCompanyId fails.
     */
    private void loadNotices() {
        CadreApiRepository.getInstance()
            .getNoticePage(TUser.getInstance().getUser().getCompanyId(), 1, 20)
            .compose(bindToLifecycle())
            .subscribe(new ResultObserver<RespList<ModelNotice>>() {
                @Override
                public void onFailure(int code, String message, RespList<ModelNotice> data) {
                    showLoading(false);
                    // The pull-to-refresh animation ends here on success or failure, and not in
                    // loadBanners, so the refresh stops when the notices return.
                    finishRefresh(mRefreshLayout);
                    List<String> titles = new ArrayList<>();
                    if (code == 1) {
                        notices.clear();
                        // A null data list leaves notices empty, and no title is added.
                        if (data.getData() != null) {
                            notices.addAll(data.getData());
                        }
                        for (int i = 0; i < notices.size(); i++) {
                            titles.add(notices.get(i).getTitle());
                        }
                    } else {
                        Logger.error(message);
                    }
                    // A failure or an empty result leaves one empty title, so setDatas is never
                    // given an empty list.
                    if (titles.size() < 1) {
                        titles.add("");
                    }
                    mTextBanner.setDatas(titles);
                }
            });
    }

    /**
     * Both requests start at once, with no order between them. Only the notice result ends the
     * refresh.
     */
    private void loadData() {
        loadBanners();
        loadNotices();
    }

    /**
     * Reads categories directly and reuses row views through a holder stored in each view's tag.
     */
    private class CategoryAdapter extends BaseAdapter {
        public class CategoryViewHolder {
            ImageView icon;
            TextView title;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CategoryViewHolder holder = null;
            // each row takes a third of the grid height minus the vertical margins
            int gridHeight = (mGrid.getHeight() - DensityUtils.dpToPx(8.0F) * 2) / 3;
            if (convertView == null) {
                holder = new CategoryViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_category, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.image);
                holder.title = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (CategoryViewHolder) convertView.getTag();
            }
            // The row height sets each cell's height. For example, a 600px grid at density 3 gives
            // (600 − 2·24) / 3 = 184px per row.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, gridHeight));
            ModelHomeCategory category = categories.get(position);
            holder.icon.setImageResource(category.icon);
            holder.title.setText(category.title);
            // A measure spec of 0 means UNSPECIFIED with no size, so the title reports its natural
            // height.
            holder.title.measure(View.MeasureSpec.getMode(View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.getMode(View.MeasureSpec.UNSPECIFIED));
            int h = holder.title.getMeasuredHeight();
            holder.icon.setAdjustViewBounds(true);
            // Room left for the icon after the title and a 5dp gap. The icon is capped at 48dp
            // square and shrinks only when the row is too short for that. Before the grid has
            // been laid out there is no row height yet, so the full 48dp cap is used.
            int max = gridHeight - (h + DensityUtils.dpToPx(5.0F));
            // With a 184px row, a 50px title and 5dp = 15px, max is 119. At density 3, 48dp is
            // 144, so 119 is below the cap and the icon shrinks to 119px square.
            if (mGrid.getHeight() == 0 || max > DensityUtils.dpToPx(48.0F)) {
                holder.icon.setMaxHeight(DensityUtils.dpToPx(48.0F));
                holder.icon.setMaxWidth(DensityUtils.dpToPx(48.0F));
            } else {
                holder.icon.setMaxHeight(max);
                holder.icon.setMaxWidth(max);
            }

            return convertView;
        }
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    /**
     * Sets up the title bar, the refresh and the tap handlers. The data itself is loaded by
     * initView.
     */
    @Override
    public void initData(Bundle bundle) {
        initToolbar(titleBar);
        setTitleText("三秦夕阳红");
        hideTitleDivider();
        // Only the refresh callback onRefresh reloads data. The other callback is left empty.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // The banner advances every 3000 ms.
        mBanner.setBannerStyle(4);
        mBanner.setDelayTime(3000);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // i indexes banners, which loadBanners keeps in the same order as the images.
                ModelBanner banner = banners.get(i);
                BannerJumpUtil.navigateToBanner(getActivity(), banner);
            }
        });
        mTextBanner.setItemOnClickListener(new com.superluo.textbannerlibrary.ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // Every notice opens the same NewsActivity screen with 2, whichever notice was
                // tapped.
                NewsActivity.start(getContext(), 2);
            }
        });
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch goes by category.id and not by position, so the tile order in
                // initCategories can change without touching this switch. An id with no case shows
                // a toast.
                ModelHomeCategory category = categories.get(position);
                Log.d(tag, "onItemClick: " + category.title);
                switch (category.id) {
                    case 0:
                        NewsActivity.start(getContext(), 0);
                        break;
                    case 1:
                        ActivitySubject.start(getContext());
                        break;
                    case 2:
                        ActivitySchool.start(getContext());
                        break;
                    case 3:
                        ActivitySliverGoose.start(getContext());
                        break;
                    case 4:
                        ActivitySilverLight.start(getContext());
                        break;
                    case 5:
                        GoldenAutumnOnlineActivity.start(getContext());
                        break;
                    case 6:
                        ActivityAssist.start(getContext());
                        break;
                    case 7:
                        LeisureStationActivity.launch(getContext());
                        break;
                    case 9:
                        WokersMenuListActivity.start(getContext());
                        break;
                    case 8:
                        ActivityEmergency.start(getContext());
                        break;
                    default:
                        ToastUtils.showLongToast("功能未开放");
                        break;
                }
            }
        });
    }

    /**
     * Sets the grid's height to the sum of one measured cell per row. With 9 items and 3 columns,
     * i takes 0, 3 and 6, giving three rows. It then applies the margins.
     */
    public void setGridHeight(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int numColumns = 3;
        for (int i = 0; i < listAdapter.getCount(); i += numColumns) {
            View listItem = listAdapter.getView(i, (View) null, gridView);
            // measure(0, 0) measures the cell unconstrained, so each row adds its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        // The 8dp top and bottom margins are the same 8dp that getView subtracts twice from the
        // grid height.
        int leftRight = DensityUtils.dpToPx(10.0F);
        int topBottom = DensityUtils.dpToPx(8.0F);
        ((ViewGroup.MarginLayoutParams) params).setMargins(leftRight, topBottom, leftRight, topBottom);
        gridView.setLayoutParams(params);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        initCategories();
        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the notice line's animation while the fragment isn't visible.
        mTextBanner.stopViewAnimator();
    }
}
