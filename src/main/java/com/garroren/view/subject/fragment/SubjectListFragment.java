package com.garroren.view.subject.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.view.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Declares only the list and refresh layout view fields; no item click handling is shown for this
 * class.
 */
public  class SubjectListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


}
