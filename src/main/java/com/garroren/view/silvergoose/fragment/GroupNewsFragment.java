/*
 * Shows the company's news as a paged list, using the news list, adapter, paging fields and
 * refresh layout inherited from NewsListFragment. loadNews fetches one page for the logged-in
 * user's company and merges it into the shared news list. When a page comes back empty or fails,
 * it rolls the page counter back. onItemClick sends each tapped entry either to its external link
 * or to DepartDetailActivity.
 */
package com.garroren.view.silvergoose.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelNews;
import com.garroren.model.resp.RespList;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.news.fragment.NewsListFragment;
import com.garroren.view.silvergoose.DepartDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import timber.log.Timber;

/**
 * 集团新闻
 */
public class GroupNewsFragment extends NewsListFragment {

    /**
     * Stores the given type in the fragment arguments under the key EXTRA_GROUP_TYPE.
     */
    public static NewsListFragment newInstance(int type) {
        NewsListFragment fragment = new GroupNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_GROUP_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadNews(int pageIndex) {
        CadreApiRepository.getInstance().getNewsInfoPage(TUser.getInstance().getUser().getCompanyId(), pageIndex, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<RespList<ModelNews>>() {
                    // Code 1 is handled as success and any other code as an error. Both paths
                    // first stop the refresh animation and the loading indicator.
                    @Override
                    public void onFailure(@NonNull int code, String msg, RespList<ModelNews> data) {
                        finishRefresh(mRefreshLayout);
                        showLoading(false);
                        if (code == 1) {
                            // The server's page number becomes the field. Page 1 clears the list,
                            // so a refresh replaces entries instead of appending to them.
                            GroupNewsFragment.this.pageIndex = data.getPageIndex();
                            if (GroupNewsFragment.this.pageIndex == 1) {
                                news.clear();
                            }
                            if (StringUtils.isEmpty(data.getData())) {
                                // An empty later page rolls the counter back. For example, an
                                // empty page 4 leaves it at 3, so the next load-more asks for page
                                // 4 again.
                                if (GroupNewsFragment.this.pageIndex > 1) {
                                    GroupNewsFragment.this.pageIndex--;
                                }
                            } else {
                                news.addAll(data.getData());
                            }
                            adapter.replaceData(news);
                            updateEmptyView();
                        } else {
                            // The parameter is the requested page and the field is the current
                            // one. The field is rolled back only if no newer request has moved it.
                            // For example, a failed request for page 3 with the field at 3 leaves
                            // it at 2.
                            if (pageIndex > 1 && GroupNewsFragment.this.pageIndex == pageIndex) {
                                GroupNewsFragment.this.pageIndex--;
                            }
                            Timber.e(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelNews entity = news.get(position);
        if (entity != null) {
            // Type 1 opens the entry's external link, types 0 and 2 open DepartDetailActivity with
            // the id and the constant 7, and any other type does nothing.
            switch (entity.getInfoType()) {
                case 1:
                    openLink(entity.getExternalLink());
                    break;
                case 0:
                case 2:
                    DepartDetailActivity.start(getActivity(), entity.getId(), 7);
                    break;
                default:
                    break;
            }
        }
    }
}
