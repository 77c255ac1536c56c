/*
 * Presents a two-column grid of periodical types under a header card that shows a title, an HTML
 * introduction and a cover image. Two independent requests fill the screen: loadSetting stores the
 * header data in setting and calls bindSetting, while loadTypes replaces types and the adapter's
 * rows. Both initData and pull-to-refresh start the pair. The header views are inflated in
 * initView and kept in fields, and bindSetting skips drawing while they are still null. Tapping a
 * type opens GoldenJournalListActivity for that type, and the header's more button folds or
 * unfolds the introduction.
 */
package com.garroren.view.autumn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.util.DensityUtils;
import com.garroren.model.entity.ModelPeriodicalSetting;
import com.garroren.model.entity.ModelPeriodicalType;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.autumn.adapter.AutumnTypeAdapter;
import com.garroren.view.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class GoldenAutumnOnlineActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.list)
    public RecyclerView mList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * These views live in the adapter header rather than the activity layout, so initView looks
     * them up on headerView instead of binding them like mList.
     */
    private ImageView thumbView;
    private TextView schoolNameView;
    private TextView schoolDescView;
    private TextView moreBtn;

    protected EmptyViewHelper emptyViewHelper;
    protected AutumnTypeAdapter adapter;
    protected View headerView;
    protected List<ModelPeriodicalType> types = new ArrayList<>();
    /**
     * Stays null until loadSetting succeeds; bindSetting checks it, and toggleIntro reads its
     * introduction length.
     */
    protected ModelPeriodicalSetting setting;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoldenAutumnOnlineActivity.class));
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();

        setTitle("金秋在线");

        initToolbar();

        emptyViewHelper = new EmptyViewHelper(this);
        // Load-more is switched off because the types arrive as one full list, so the empty
        // onLoadMore below has nothing to do.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads both the header data and the grid; only loadTypes ends the
                // refresh animation.
                loadSetting();
                loadTypes();
            }
        });

        adapter = new AutumnTypeAdapter();
        mList.setLayoutManager(new GridLayoutManager(this, 2));
        // Sets two columns with 12 dp spacing converted to pixels; the header count of 1 matches
        // the single header view set on the adapter below.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, DensityUtils.dpToPx(12.0F), true);
        decoration.setHeaderCount(1);
        mList.addItemDecoration(decoration);
        mList.setAdapter(adapter);

        // Inflated without a parent; the adapter takes it as its header further down.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_autumen_online_info, null);
        thumbView = headerView.findViewById(R.id.schoolThumb);
        schoolNameView = headerView.findViewById(R.id.schoolName);
        schoolDescView = headerView.findViewById(R.id.schoolDesc);
        moreBtn = headerView.findViewById(R.id.moreBtn);
        moreBtn.setOnClickListener(this);

        adapter.setHeaderView(headerView);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_autumn_list;
    }

    @Override
    public void initData() {
        loadSetting();
        loadTypes();
    }

    protected void loadTypes() {
        CadreApiRepository.getInstance().getPeriodicalTypes().compose(bindToLifecycle()).subscribe(new ResultObserver<List<ModelPeriodicalType>>() {
            @Override
            public void onFailure(@NonNull int code, String msg, List<ModelPeriodicalType> info) {
                // The refresh and loading state are finished before the code check, so both end on
                // success and on failure alike.
                finishRefresh(mRefreshLayout);
                showLoading(false);
                if (code == 1) {
                    // Clearing before adding makes each successful load replace the grid rather
                    // than append to it.
                    types.clear();
                    types.addAll(info);
                    adapter.replaceData(types);
                    showEmptyView();
                } else {
                    // Failures are only logged, so the grid keeps whatever it last showed.
                    Logger.error(msg);
                }
            }
        });
    }

    protected void loadSetting() {
        CadreApiRepository.getInstance().getPeriodicalSetting().compose(bindToLifecycle()).subscribe(new ResultObserver<ModelPeriodicalSetting>() {
            @Override
            public void onFailure(@NonNull int code, String msg, ModelPeriodicalSetting info) {
                // On failure the header keeps any earlier setting and its current text.
                if (code == 1) {
                    setting = info;
                    bindSetting();
                } else {
                    Logger.error(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.moreBtn) {
            toggleIntro();
        }
    }

    // Switches the introduction between two lines and full length
    private void toggleIntro() {
        // Any limit other than 2 counts as expanded, so the next tap collapses the text back to
        // two lines.
        int maxLines = schoolDescView.getMaxLines();
        if (maxLines == 2) {
            moreBtn.setText("收起");
            schoolDescView.setMaxLines(Integer.MAX_VALUE);
        } else {
            moreBtn.setText("更多");
            schoolDescView.setMaxLines(2);
        }

        // The button hides for introductions shorter than 40 characters of raw source; for
        // example, 30 characters gives GONE and 40 gives VISIBLE.
        moreBtn.setVisibility(setting.getIntroduce().length() < 40 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // types holds the same items in the same order as the adapter data, so the clicked
        // position picks the matching type.
        ModelPeriodicalType type = types.get(position);
        if (type != null) {
            GoldenJournalListActivity.start(this, type.getId(), type.getName());
        }
    }

    protected void showEmptyView() {
        if (null != adapter) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }

    protected void bindSetting() {
        // schoolNameView is null until initView inflates the header, so a setting that arrives
        // before then is stored but not drawn.
        if (null != setting && null != schoolNameView) {
            schoolNameView.setText(setting.getTitle());
            schoolDescView.setText(Html.fromHtml(setting.getIntroduce()));
            // The school mipmap shows while the cover loads and stays if loading fails.
            com.bumptech.glide.Glide.with(this)
                    .load(setting.getCoverPhoto())
                    .placeholder(R.mipmap.school)
                    .error(R.mipmap.school)
                    .into(thumbView);
            // Applies the same 40-character rule as toggleIntro, measured on the introduction
            // string before HTML is rendered, so markup tags count toward the length.
            moreBtn.setVisibility(setting.getIntroduce().length() < 40 ? View.GONE : View.VISIBLE);
        }
    }
}
