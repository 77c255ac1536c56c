/*
 * Lets the user pick one suggestion category from a three-column tag grid, type text and submit
 * it. initData loads the categories into themes and selects the first one. selectedIndex records
 * the choice and is copied into the adapter so the chosen tag is highlighted. onViewClicked checks
 * that a category id and some text are present, posts them, and on success clears the input and
 * closes the screen after a short delay.
 */
package com.garroren.view.silverlight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.model.entity.ModelSuggestionTheme;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.util.DensityUtils;
import com.garroren.util.KeyboardUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.silverlight.adapter.SuggestionTagAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @description 新建建言
 */
public class AddSuggestionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.taglist)
    VRecyclerView mList;

    @BindView(R.id.inputText)
    EditText inputText;

    @BindView(R.id.addSuggestion)
    Button addSuggestion;

    protected SuggestionTagAdapter tagAdapter;

    protected List<ModelSuggestionTheme> themes = new ArrayList<>();
    /**
     * -1 means nothing is selected. To yield a category, the value must be a valid index into
     * themes when submit runs.
     */
    protected int selectedIndex = -1;

    public static void start(Context from) {
        Intent intent = new Intent(from, AddSuggestionActivity.class);
        // SINGLE_TOP avoids stacking a second copy of this screen when it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("新建建言");
        showBackButton();

        tagAdapter = new SuggestionTagAdapter();

        mList.setLayoutManager(new GridLayoutManager(this, 3));
        // The 12 dp gap is converted to pixels for the current screen density. The column count of
        // 3 matches the GridLayoutManager above.
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(12.0F), true));
        mList.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion_add;
    }

    @Override
    public void initData() {
        loadThemes();
    }

    private void loadThemes() {
        CadreApiRepository.getInstance().getSuggestionThemes().compose(bindToLifecycle()).subscribe(new ResultObserver<List<ModelSuggestionTheme>>() {

            @Override
            public void onFailure(@NonNull int code, String msg, List<ModelSuggestionTheme> list) {
                if (code == 1) {

                    // Cleared before adding, so a reload replaces the categories rather than
                    // appending to them.
                    themes.clear();
                    if (StringUtils.isNotEmptyList(list)) {
                        themes.addAll(list);
                    }

                    // 默认选中第一个类别
                    if (themes.size() > 0) {
                        // selectedIndex and the adapter's selection are set together, before
                        // replaceData, so the first tag is highlighted when the grid renders. With
                        // an empty list both keep their earlier values.
                        selectedIndex = 0;
                        tagAdapter.setSelectedPosition(0);
                    }
                    tagAdapter.replaceData(themes);

                } else {
                    // On failure the grid stays empty, so submitting then stops at the
                    // choose-a-category toast.
                    Timber.e(msg);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the tag that is already selected does nothing. Otherwise the whole grid is
        // redrawn so the old highlight is cleared along with setting the new one.
        if (selectedIndex != position) {
            selectedIndex = position;
            tagAdapter.setSelectedPosition(selectedIndex);
            tagAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.addSuggestion)
    public void onViewClicked() {
        String themeId = "";
        // The bounds check covers the initial -1 and any index that no longer fits themes.
        if (selectedIndex > -1 && selectedIndex < themes.size()) {
            themeId = themes.get(selectedIndex).getId();
        }
        // Also stops submission when the selected theme itself has an empty id.
        if (StringUtils.isEmpty(themeId)) {
            ToastUtils.showToast("请选择类别");
            return;
        }

        String content = inputText.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入内容");
            return;
        }

        // The keyboard is hidden before the loading indicator appears and the request starts.
        KeyboardUtils.hideSoftInput(this);

        showLoading(true);
        CadreApiRepository.getInstance().postSuggestion(themeId, content).compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {

            @Override
            public void onFailure(@NonNull int code, String msg, Object ret) {
                showLoading(false);
                if (code == 1) {
                    inputText.getText().clear();
                    ToastUtils.showToast("提交成功");
                    // After a successful post the input is cleared and a toast shown, and the
                    // activity finishes 1500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1500L);
                } else {
                    // On failure the typed text is kept, so the user can submit again.
                    Timber.e(msg);
                    showToast(msg);
                }
            }
        });
    }
}
