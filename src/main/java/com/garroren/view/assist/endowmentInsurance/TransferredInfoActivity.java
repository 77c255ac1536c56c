/*
 * Shows a person's masked name and ID number above a list of transferred-info rows fetched from
 * CadreApiRepository. start packs three extras, parseIntent reads them back under the same keys,
 * initView builds the list and its adapter, and initData triggers loadData. The loadData callback
 * fills infoList and hands it to the adapter. The name and ID are written on screen only after a
 * code-1 response with a non-empty list arrives.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.component.empty.EmptyViewHelper;
import com.garroren.net.ResultObserver;
import com.garroren.util.StringUtils;
import com.garroren.util.DataMaskUtils;
import com.garroren.model.entity.ModelTransferredInfo;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.assist.endowmentInsurance.adapter.TransferredInfoAdapter;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class TransferredInfoActivity extends BaseActivity {


    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.id_card)
    TextView id_card;
    @BindView(R.id.list)
    RecyclerView mList;
    /**
     * getStringExtra returns null for a missing extra, so after parseIntent these empty defaults
     * can be replaced by null.
     */
    private String title = "";
    private String name = "";
    private String idCardNo = "";

    protected EmptyViewHelper emptyViewHelper;
    protected TransferredInfoAdapter adapter;

    protected List<ModelTransferredInfo> infoList = new ArrayList<>();

    /**
     * The extra keys "title", "name" and "idCard" must stay identical to the ones parseIntent
     * reads; the ID number travels under "idCard", not "idCardNo".
     */
    public static void start(Context context, String title, String name, String idCardNo) {
        Intent starter = new Intent(context, TransferredInfoActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("name", name);
        starter.putExtra("idCard", idCardNo);
        context.startActivity(starter);
    }

    @Override
    public void parseIntent(Intent intent) {
        title = intent.getStringExtra("title");
        name = intent.getStringExtra("name");
        idCardNo = intent.getStringExtra("idCard");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        initToolbar();
        // The helper has to exist before any response arrives, because showEmptyView dereferences
        // it.
        emptyViewHelper = new EmptyViewHelper(this);
        adapter = new TransferredInfoAdapter();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.addItemDecoration(new SpaceItemDecoration(this, 1, false));
        mList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transferred_info;
    }

    @Override
    public void initData() {
        loadData();
    }

    protected void loadData() {
        // The request takes no arguments, so the name and ID number only affect the header text.
        // compose(bindToLifecycle()) ends the subscription with the activity's lifecycle, so the
        // callback is not delivered to a finished screen.
        CadreApiRepository.getInstance().getTransferredInfoList().compose(bindToLifecycle()).subscribe(new ResultObserver<List<ModelTransferredInfo>>() {
            @Override
            public void onFailure(@NonNull int code, String msg, List<ModelTransferredInfo> info) {
                showLoading(false);
                // Code 1 is the only result treated as usable; any other code only shows the
                // server message and leaves the current list untouched.
                if (code == 1) {
                    // An empty result returns before the header views are filled, so the masked
                    // name and ID stay blank.
                    if (StringUtils.isEmpty(info)) {
                        showToast("获取信息失败");
                        showEmptyView();
                        return;
                    }
                    real_name.setText(DataMaskUtils.maskName(name));
                    id_card.setText(DataMaskUtils.maskIdCard(idCardNo));
                    // Clearing first makes each load replace the rows rather than append to them,
                    // so a repeated load does not duplicate entries.
                    infoList.clear();
                    infoList.addAll(info);
                    adapter.replaceData(infoList);
                    showEmptyView();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * The null check guards against a call made before initView has created the adapter.
     */
    private void showEmptyView() {
        if (null != adapter) {
            adapter.setEmptyView(emptyViewHelper.getEmptyView());
        }
    }
}
