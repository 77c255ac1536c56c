package com.garroren.component.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments under a tab bar, page i titled titles[i].
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private final List<String> titles;
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        // A null list becomes an empty one, so getCount gives 0 rather than failing.
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles == null ? new ArrayList<String>() : titles;
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than pages; the extra pages get no title.
        return position < titles.size() ? titles.get(position) : null;
    }

    /**
     * Icons of the tabs for a bottom tab bar, normal and selected; tabs without one show none.
     */
    public void setIcons(int[] normalIcons, int[] selectedIcons) {
        // Neither array may be null; a shorter array leaves the later tabs at 0.
        this.normalIcons = normalIcons;
        this.selectedIcons = selectedIcons;
    }

    /** Icon of tab i when not selected, or 0 for none. */
    public int getNormalRid(int position) {
        // 0 is never a valid resource id, so it safely means no icon.
        return position < normalIcons.length ? normalIcons[position] : 0;
    }

    /** Icon of tab i when selected, or 0 for none. */
    public int getSelectedRid(int position) {
        return position < selectedIcons.length ? selectedIcons[position] : 0;
    }
}
