/*
 * Hosts the four main pages in a pager driven by a bottom tab bar and, on every resume, fetches
 * the signed-in user's unread system-notice count. The count goes onto the badge of the tab at
 * MESSAGE_TAB and is also posted on the default EventBus as a system-message event carrying the
 * whole notice, so pages that listen for it can update. All pages are created once in initView and
 * kept alive by the off-screen limit, which is what lets those listeners receive the event.
 */
package com.garroren.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garroren.component.VNoScrollViewPager;
import com.garroren.component.adapter.TabPagerAdapter;
import com.garroren.component.tabbar.VTabBar;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelSysUnreadNotice;
import com.garroren.model.event.MessageEvent;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.home.fragment.HomeFragment;
import com.garroren.view.home.fragment.MessageFragment;
import com.garroren.view.home.fragment.SelfFragment;
import com.garroren.view.home.fragment.VisualFragment;
import com.govern.cadre.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen: four tabs (home, video, messages, me) under a bottom bar whose message tab
 * shows the unread system-message count.
 */
public class RootActivity extends BaseActivity {

    /**
     * Index of MessageFragment in the page list built in initView; if the page order changes, this
     * must change with it or the badge lands on another tab.
     */
    private static final int MESSAGE_TAB = 2;

    private VNoScrollViewPager viewPager;
    private VTabBar tabBar;

    public static void start(Context context) {
        Intent intent = new Intent(context, RootActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_root;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.root_pager);
        tabBar = findViewById(R.id.root_tab_bar);
        // The order of this list sets the tab order (home, video, messages, me), and the titles
        // and icon arrays are matched to it by position.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(
                new HomeFragment(), new VisualFragment(), new MessageFragment(), new SelfFragment()));
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.root_tab_titles));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // One normal and one selected icon per tab, in page order; all four tabs share the same
        // two drawables.
        adapter.setIcons(
                new int[]{R.drawable.tab_icon_normal, R.drawable.tab_icon_normal, R.drawable.tab_icon_normal, R.drawable.tab_icon_normal},
                new int[]{R.drawable.tab_icon_selected, R.drawable.tab_icon_selected, R.drawable.tab_icon_selected, R.drawable.tab_icon_selected});
        // A limit equal to the page count keeps every page alive once built, so pages not yet
        // shown still exist to receive the unread-count event.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        tabBar.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked once the pager has laid out its tabs, so the tabs that listen for the count exist.
        viewPager.post(this::loadUnreadNotice);
    }

    /**
     * Sets the message tab's badge and tells the tabs the unread counts.
     */
    private void loadUnreadNotice() {
        // Asked with the signed-in uid; bindToLifecycle ties the request to this activity's
        // lifecycle.
        CadreApiRepository.getInstance().getSysUnreadNotice(TUser.getInstance().getUid())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelSysUnreadNotice>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelSysUnreadNotice data) {
                        // Code 1 with a body counts as success; any other result is ignored and
                        // the badge keeps its last value.
                        if (code == 1 && data != null) {
                            tabBar.setBadgeCount(MESSAGE_TAB, data.getSysMsgCount());
                            EventBus.getDefault().post(new MessageEvent<>(MessageEvent.EVENT_MESSAGE_SYSTEM, data));
                        }
                    }
                });
    }
}
