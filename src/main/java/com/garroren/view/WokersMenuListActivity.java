/*
 * Lists the contacts of the signed-in user's company and dials the mobile number of whichever row
 * is tapped. The adapter is created with the activity, attached to the list in initView and filled
 * once in initData from the contacts request. Each row shows name, duty and avatar, with a default
 * avatar when the image fails to load.
 */
package com.garroren.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelContact;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import java.util.List;

/**
 * 工作人员列表：本单位的工作人员，点击拨打电话
 */
public class WokersMenuListActivity extends BaseActivity {

    /**
     * Held as a field because initView attaches it to the list and the request callback later
     * replaces its data.
     */
    private final BaseQuickAdapter<ModelContact, BaseViewHolder> adapter =
            new BaseQuickAdapter<ModelContact, BaseViewHolder>(R.layout.item_address_book) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, ModelContact item) {
                    helper.setText(R.id.title, item.getRealName());
                    helper.setText(R.id.position, item.getDutiesName());
                    Glide.with(helper.itemView).load(item.getHeadImg()).error(R.mipmap.icon_default_avatar)
                            .into((ImageView) helper.getView(R.id.avatar));
                }
            };

    public static void start(Context context) {
        context.startActivity(new Intent(context, WokersMenuListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_golden_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("工作人员");
        showBackButton();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // position is the tapped row; its contact's mobile is passed to callPhone, which this
        // class inherits from the base activity.
        adapter.setOnItemClickListener((a, view, position) -> callPhone(adapter.getItem(position).getMobile()));
    }

    @Override
    protected void initData() {
        // Needs a signed-in user with a company id. Code 1 replaces the whole list with the
        // returned contacts; any other code only shows the server's message and leaves the list as
        // it was.
        CadreApiRepository.getInstance().getContacts(TUser.getInstance().getUser().getCompanyId())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<List<ModelContact>>() {
                    @Override
                    public void onFailure(int code, String message, List<ModelContact> data) {
                        if (code == 1) {
                            adapter.replaceData(data);
                        } else {
                            showToast(message);
                        }
                    }
                });
    }
}
