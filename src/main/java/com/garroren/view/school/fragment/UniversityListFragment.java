/*
 * Shows a selected region's school profile as a list header above its teacher list, with region
 * tabs on top. initView turns on the loading state and requests the regions. The first region's
 * key then drives two requests: loadSchool fills the header views, and loadTeachers refills the
 * teachers list behind the adapter. Tab changes and pull-to-refresh reset page to 1 and repeat
 * both requests, and either response ends the refresh animation. Header buttons stay inert until a
 * school has loaded, and each teacher row's more button toggles that teacher's expanded state.
 */
package com.garroren.view.school.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.component.multilayout.MultiLayout;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelElderlyUniversityRegion;
import com.garroren.model.entity.ModelSchool;
import com.garroren.model.entity.ModelTeacher;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.news.RecruitStudentInfolActivity;
import com.garroren.view.school.adapter.UniversityAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class UniversityListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.regionlayout)
    public MultiLayout mRegionlayout;
    @BindView(R.id.list)
    public RecyclerView mList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Inflated once in initData. Its child views are cached in the fields below and refilled by
     * bindSchool for each region.
     */
    protected View headerView;
    private ImageView thumbView;
    private TextView nameView;
    private TextView descView;
    private TextView moreButton;
    private LinearLayout websiteLayout;
    private LinearLayout enrollmentLayout;
    private LinearLayout phoneSignUpLayout;
    private LinearLayout netSignUpLayout;

    protected EmptyViewHelper emptyViewProvider;

    protected UniversityAdapter adapter;
    /**
     * Last successfully loaded school. It stays null until the first success, which onClick and
     * bindSchool check for.
     */
    protected ModelSchool school;

    /**
     * Backing list for the adapter rows; onItemChildClick indexes it with the row position.
     */
    protected ArrayList<ModelTeacher> teachers = new ArrayList<>();
    protected List<ModelElderlyUniversityRegion> regions = new ArrayList<>();
    protected String regionKey = "60001";
    /**
     * Stays 0 until the regions load, then is reset to 1 for every fresh load. Only load-more
     * raises it, and load-more is disabled in initData.
     */
    protected int page = 0;

    /**
     * Only result code 1 counts as success. On success, the tabs come from each region's value,
     * the first region is selected, and both the teachers and the school are requested. An empty
     * result or an error code leaves nothing to load, so the loading state started in initView is
     * turned off here; otherwise it would stay visible.
     */
    private void loadRegions() {
        CadreApiRepository.getInstance()
                .getElderlyRegions()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelElderlyUniversityRegion>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelElderlyUniversityRegion> bean) {
                        if (code == 1) {
                            regions.clear();
                            if (StringUtils.isNotEmpty(bean)) {
                                regions.addAll(bean);
                                List<String> tabs = new ArrayList<>();
                                for (int i = 0; i < regions.size(); i++) {
                                    tabs.add(regions.get(i).getValue());
                                }
                                mRegionlayout.setTabs(tabs);
                                mRegionlayout.setVisibility(View.VISIBLE);
                                ModelElderlyUniversityRegion region = regions.get(0);
                                regionKey = region.getKey();
                                page = 1;
                                loadTeachers(page);
                                loadSchool();
                            } else {
                                mRegionlayout.setVisibility(View.GONE);
                                showLoading(false);
                            }
                        } else {
                            Logger.error(msg);
                            showLoading(false);
                        }
                    }
                });
    }

    /**
     * The current max line count decides the state: 2 means collapsed, so the text expands to
     * unlimited lines and the label changes; any other value collapses it back to 2. The button is
     * then hidden when the info is under 40 characters. For example, 25 characters gives GONE and
     * 40 gives VISIBLE.
     */
    private void toggleDescription() {
        if (descView.getMaxLines() == 2) {
            moreButton.setText("收起");
            descView.setMaxLines(Integer.MAX_VALUE);
        } else {
            moreButton.setText("更多");
            descView.setMaxLines(2);
        }

        if (school.getInfo().length() < 40) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }
    }

    public static UniversityListFragment newInstance() {
        UniversityListFragment fragment = new UniversityListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void parseIntent(Intent data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        emptyViewProvider = new EmptyViewHelper(getActivity());
        // Refresh restarts at page 1 and reloads both the header school and the teachers.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTeachers(++page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadTeachers(page);
                loadSchool();
            }
        });

        adapter = new UniversityAdapter();
        // Keeps the header visible while the empty view shows, so the school profile remains even
        // when there are no teachers.
        adapter.setHeaderAndEmpty(true);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new SpaceItemDecoration(getActivity(), 1, false));
        mList.setAdapter(adapter);

        mRegionlayout.setOnTabSelectListener(new MultiLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(TextView v, int column, int position) {
                ModelElderlyUniversityRegion region = regions.get(position);
                regionKey = region.getKey();
                page = 1;
                loadSchool();
                loadTeachers(page);
            }
        });

        // Inflated without a parent and handed to the adapter as its header. All five clickable
        // children route to onClick.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_school_info, null);
        thumbView = headerView.findViewById(R.id.schoolThumb);
        nameView = headerView.findViewById(R.id.schoolName);
        descView = headerView.findViewById(R.id.schoolDesc);
        moreButton = headerView.findViewById(R.id.moreBtn);
        moreButton.setOnClickListener(this);
        websiteLayout = headerView.findViewById(R.id.officialWebsite);
        enrollmentLayout = headerView.findViewById(R.id.enrollment);
        phoneSignUpLayout = headerView.findViewById(R.id.phoneSignUp);
        netSignUpLayout = headerView.findViewById(R.id.netSignUp);
        websiteLayout.setOnClickListener(this);
        enrollmentLayout.setOnClickListener(this);
        phoneSignUpLayout.setOnClickListener(this);
        netSignUpLayout.setOnClickListener(this);
        adapter.setHeaderView(headerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_university_list;
    }

    /**
     * On code 1 the teachers list is cleared and refilled with the response for regionKey, then
     * the empty view is attached. The refresh animation and loading state end whatever the code.
     */
    protected void loadTeachers(int page) {
        CadreApiRepository.getInstance()
                .getTeacherList(regionKey)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelTeacher>>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, List<ModelTeacher> bean) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            teachers.clear();
                            teachers.addAll(bean);
                            adapter.replaceData(teachers);
                            refreshEmptyView();
                        } else {
                            Logger.error(msg);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        showLoading(true);
        loadRegions();
    }

    /**
     * On success the school is stored, the header is filled and header-with-empty stays on. On
     * failure header-with-empty is turned off, so an empty teacher list shows only the empty view.
     * The adapter is redrawn in both cases so the change takes effect.
     */
    protected void loadSchool() {
        CadreApiRepository.getInstance()
                .getSchoolInfo(regionKey)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelSchool>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelSchool bean) {
                        finishRefresh(mRefreshLayout);
                        if (code == 1) {
                            school = bean;
                            bindSchool();
                            adapter.setHeaderAndEmpty(true);
                        } else {
                            Logger.error(msg);
                            adapter.setHeaderAndEmpty(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    protected void refreshEmptyView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyViewProvider.getEmptyView());
        }
    }

    /**
     * Needs both a loaded school and the cached header views. The cover uses a thumbnail-URL
     * request as a quick preview and falls back to the bundled school image on error. The more
     * button is hidden only for non-empty info shorter than 40 characters; empty info keeps it
     * visible.
     */
    protected void bindSchool() {
        if (school == null || headerView == null) {
            return;
        }

        nameView.setText(school.getName());
        descView.setText(school.getInfo());

        Glide.with(this).load(school.getCoverPhoto()).thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(school.getCoverPhoto()))).error(R.mipmap.school).into(thumbView);

        if (StringUtils.isNotEmpty(school.getInfo()) && school.getInfo().length() < 40) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Until a school has loaded, clicks are ignored so that every branch can read its fields.
     * After that, the view id decides: open the website or the enrollment page, dial the sign-up
     * number, open the sign-up link, or toggle the description.
     */
    @Override
    public void onClick(View v) {
        if (school == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.officialWebsite:
                openLink(school.getWebsite());
                break;
            case R.id.enrollment:
                RecruitStudentInfolActivity.start(getActivity(), school.getEnrollmentUrl());
                break;
            case R.id.phoneSignUp:
                callPhone(school.getSignUpTel());
                break;
            case R.id.netSignUp:
                openLink(school.getSignUpUrl());
                break;
            case R.id.moreBtn:
                toggleDescription();
                break;
        }
    }

    /**
     * Only the row's more button is handled. It flips that teacher's expanded flag and redraws
     * every row so the new state is rendered.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ModelTeacher teacher = teachers.get(position);
        if (teacher == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.moreBtn:
                teacher.setExpand(!teacher.isExpand());
                this.adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelTeacher teacher = teachers.get(position);

    }

}
