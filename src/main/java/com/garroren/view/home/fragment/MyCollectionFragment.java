/*
 * Shows one theme's saved items in a paged, pull-to-refresh list and opens each item's detail
 * screen or external link on tap. The theme type comes from the arguments set by newInstance and
 * selects both the server query and the detail screen. Pages are requested through
 * CadreApiRepository, and the observer merges each page into collections, which also serves item
 * clicks, then replaces the adapter data with it. pageIndex starts at 0, and the first load from
 * initView makes it 1.
 */
package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.garroren.component.VRecyclerView;
import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelColletion;
import com.garroren.model.resp.RespList;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.adapter.MyCollectionAdapter;
import com.garroren.view.news.NewsDetailActivity2;
import com.garroren.view.silvergoose.DepartDetailActivity;
import com.garroren.view.silverlight.ExampleDetailActivity;
import com.garroren.view.silverlight.GlimpseDetailActivity;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import logging.core.Logger;

/**
 * 我的收藏.
 */
public class MyCollectionFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
  @BindView(R.id.list)
  VRecyclerView mList;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;

  /**
   * Accumulated items from all loaded pages. The adapter receives this list, and click positions
   * index into it.
   */
  protected List<ModelColletion> collections = new ArrayList<>();
  protected MyCollectionAdapter adapter;
  /**
   * Current page number, as requested or as reported by the server; it is 0 before the first load.
   */
  protected int pageIndex = 0;
  protected int pageSize = 12;
  private int themeType = 0;

  /**
   * Picks the detail screen by theme type. Types 6, 7 and 8 share one screen and pass their type
   * along, and an unlisted type opens nothing.
   */
  private void openDetail(ModelColletion model) {
    switch (themeType) {
      case 0:
        NewsDetailActivity2.start(getActivity(), model.getInfoId());
        break;
      case 3:
        GlimpseDetailActivity.start(getActivity(), model.getInfoId(), 3);
        break;
      case 5:
        ExampleDetailActivity.start(getActivity(), model.getInfoId(), 5);
        break;
      case 8:
        DepartDetailActivity.start(getActivity(), model.getInfoId(), 8);
        break;
      case 6:
        DepartDetailActivity.start(getActivity(), model.getInfoId(), 6);
        break;
      case 7:
        DepartDetailActivity.start(getActivity(), model.getInfoId(), 7);
        break;

    }
  }

  protected EmptyViewHelper emptyViewFactory;

  /**
   * Reads the bundle stored by newInstance rather than the passed intent, and defaults the theme
   * to 0.
   */
  @Override
  public void parseIntent(Intent arguments) {
    Bundle bundle = getArguments();
    themeType = bundle.getInt("EXTRA_THEME_TYPE", 0);
  }


  @Override
  public void initData(Bundle savedInstanceState) {
    emptyViewFactory = new EmptyViewHelper(getActivity());
    mRefreshLayout.setEnableLoadMore(true);
    // Load more requests the page after the current one; refresh restarts from page 1.
    mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(++pageIndex);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData(pageIndex);
      }
    });

    adapter = new MyCollectionAdapter();
    mList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mList.addItemDecoration(new SpaceItemDecoration(getActivity(), DensityUtils.dpToPx(1.0F)));
    mList.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my_collection;
  }

  public static MyCollectionFragment newInstance(int tag) {
    MyCollectionFragment fragment = new MyCollectionFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("EXTRA_THEME_TYPE", tag);
    fragment.setArguments(bundle);
    return fragment;
  }

  protected void loadData(int pageIndex) {
    CadreApiRepository.getInstance().getCollectionPage(themeType, pageIndex, pageSize)
        .compose(bindToLifecycle())
        .subscribe(new ResultObserver<RespList<ModelColletion>>() {
          @Override
          public void onFailure(@NonNull int code, String message, RespList<ModelColletion> data) {
            // The refresh animation is ended and loading hidden before the result is examined,
            // whatever the code.
            finishRefresh(mRefreshLayout);
            showLoading(false);

            // Code 1 is handled as a delivered page. The server's page number replaces the local
            // counter, and page 1 discards earlier items so a refresh starts over.
            if (code == 1) {
              MyCollectionFragment.this.pageIndex = data.getPageIndex();
              if (MyCollectionFragment.this.pageIndex == 1)
                collections.clear();

              // An empty later page rolls the counter back so the next load more asks for the same
              // page. On page 1, a non-null empty result is still added, and the empty view covers
              // the list.
              if (StringUtils.isEmpty(data.getData())) {
                if (MyCollectionFragment.this.pageIndex > 1) {
                  MyCollectionFragment.this.pageIndex--;
                } else if (data.getData() != null) {
                  collections.addAll(data.getData());
                }
              } else {
                collections.addAll(data.getData());
              }

              // The whole accumulated list is handed to the adapter after each delivered page.
              adapter.replaceData(collections);

              updateEmptyView();
            } else {
              // For any other code, a page after the first rolls the counter back so it is
              // retried, and the message is logged.
              if (pageIndex > 1) {
                MyCollectionFragment.this.pageIndex--;
              }
              Logger.error(message);
            }
          }
        });
  }

  @Override
  public void initView() {
    // The pre-increment turns the initial 0 into 1, so the first request is for page 1.
    loadData(++pageIndex);
  }

  /**
   * Installs the helper's empty view, which the adapter shows when it has no items.
   */
  protected void updateEmptyView() {
    if (adapter != null) {
      adapter.setEmptyView(emptyViewFactory.getEmptyView());
    }
  }

  /**
   * Info types 0 and 2 open the theme's detail screen and type 1 opens the external link; other
   * types and null entries do nothing.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
    ModelColletion model = collections.get(position);
    if (model != null) {
      switch (model.getInfoType()) {
        case 0:
        case 2:
          openDetail(model);
          break;
        case 1: // 外链
          openLink(model.getExternalLink());
          break;
      }
    }
  }
}
