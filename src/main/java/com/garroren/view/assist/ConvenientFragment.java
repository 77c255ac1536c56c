/*
 * Declares a list fragment with bound list and refresh views on the shared convenient layout. It
 * accepts item clicks and does nothing with them.
 */
package com.garroren.view.assist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.view.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConvenientFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_convenient;
    }
}
