/*
 * A horizontal bar that builds one clickable tab per page of a ViewPager whose adapter is a
 * TabPagerAdapter, and keeps the highlighted tab in step with the pager in both directions.
 * setupWithViewPager must run first: it detaches from any earlier pager, stores the adapter and
 * pager, listens for page changes and builds the tabs. setCenterIndex only takes effect if called
 * before that, since the centre index is read only while tabs are built. Tapping a tab switches
 * the pager without animation, and swiping re-marks the selection through onPageSelected. Each
 * child carries its page index as a tag under R.id.content.
 */
package com.garroren.component.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garroren.component.adapter.TabPagerAdapter;
import com.govern.cadre.R;

/**
 * Tab栏菜单
 */
public class VTabBar extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TabPagerAdapter adapter;
    private ViewPager viewPager;
    /**
     * -1 means no centre tab, because no page index is negative.
     */
    private int centerIndex = -1;

    public VTabBar(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public VTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public VTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * 根据Adapter创建菜单项
     */
    private void populateTabs() {
        // Clearing first keeps a repeated setup from adding a second set of tabs.
        this.removeAllViews();
        int totalTabs = adapter.getCount();
        for (int index = 0; index < totalTabs; index++) {
            View tabView;
            // The centre index gets an icon-only VTabCenterItem with no title, and every other
            // index gets a VTabItem titled from getPageTitle.
            if (centerIndex==index){
                VTabCenterItem tabCenterItem=new VTabCenterItem(getContext());
                tabCenterItem.setNormalRid(adapter.getNormalRid(index));
                tabCenterItem.setSelctedRid(adapter.getSelectedRid(index));
                tabView = tabCenterItem;
                // onClick reads this tag back to know which page to show.
                tabView.setTag(R.id.content,index);
                tabView.setOnClickListener(this);
                // The starting selection follows the pager, e.g. with the pager on page 2, only
                // child 2 starts selected.
                tabCenterItem.setSelected(index == viewPager.getCurrentItem());
            }else {
                VTabItem tabItem = new VTabItem(getContext());
                tabItem.setNormalRid(adapter.getNormalRid(index));
                tabItem.setSelctedRid(adapter.getSelectedRid(index));
                tabItem.setTitle(adapter.getPageTitle(index));
                tabView = tabItem;
                tabView.setTag(R.id.content,index);
                tabView.setOnClickListener(this);
                tabItem.setSelected(index == viewPager.getCurrentItem());
            }
            addView(tabView,createTabParams());
        }
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setOrientation(HORIZONTAL);
    }

    /**
     * Zero width with weight 1 makes LinearLayout share the row equally, e.g. four tabs each get a
     * quarter, overriding the WRAP_CONTENT width from createTabParams.
     */
    private void applyEqualWeight(final LayoutParams childParams) {
        childParams.width = 0;
        childParams.weight = 1;
    }

    private LayoutParams createTabParams() {
        LayoutParams params =new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        applyEqualWeight(params);
        return params;
    }

    /**
     * 设置选中的菜单
     *
     */
    private void setSelectedTabView(int position) {
        int totalTabs = getChildCount();
        // A position at or past the child count leaves every tab as it was instead of clearing the
        // selection.
        if (position < totalTabs) {
            for (int index = 0; index < totalTabs; index++) {
                View tabView = getChildAt(index);
                //标识选中菜单
                tabView.setSelected(index == position);
            }
        }
    }

    /**
     * 设置Badge
     */
    public void setBadgeCount(int index,int count){
        // The index must point at a VTabItem child, so it must not be the centre index, whose
        // child is a VTabCenterItem.
        if (index<getChildCount()){
            VTabItem tabItem= (VTabItem) getChildAt(index);
            // A count of 5 shows "5", while zero or less passes an empty title, which hides the
            // badge.
            if (count>0){
                tabItem.setBadgeTitle(count+"");
            }else {
                tabItem.setBadgeTitle("");
            }

        }
    }

    public int getCenterIndex() {
        return centerIndex;
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed index set in populateTabs, so only tabs built there carry a value
        // this cast can unbox.
        int position= (int) v.getTag(R.id.content);
        // false jumps without smooth scrolling; when the page changes, onPageSelected marks the
        // selection again, which gives the same result.
        viewPager.setCurrentItem(position ,false);
        setSelectedTabView(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setSelectedTabView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setCenterIndex(int centerIndex) {
        this.centerIndex = centerIndex;
    }

    /**
     * 将TabBar与ViewPager 绑在一起
     *
     * @param viewPager the ViewPager to link to
     */
    public void setupWithViewPager(@Nullable final ViewPager viewPager) {
        // Remove any previous ViewPager
        if (this.viewPager != null) {
            // Detaching first means the old pager no longer moves this bar's selection.
            this.viewPager.removeOnPageChangeListener(this);
            this.viewPager = null;
        }

        final PagerAdapter pagerAdapter = viewPager != null ? viewPager.getAdapter() : null;
        // A null pager, or an adapter that is not a TabPagerAdapter, throws after the old pager
        // has already been detached, leaving the bar unbound.
        if (pagerAdapter == null || !(pagerAdapter instanceof TabPagerAdapter)) {
            throw new IllegalArgumentException("ViewPager does not have a MainPageAdapter set");
        }

        adapter= (TabPagerAdapter) pagerAdapter;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // populateTabs reads viewPager.getCurrentItem, so the pager has to be stored before the
        // tabs are built.
        populateTabs();
    }
}
