package com.garroren.view.home.fragment;

import butterknife.BindView;

import com.garroren.component.VRecyclerView;
import com.garroren.view.base.BaseFragment;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    VRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }
}
