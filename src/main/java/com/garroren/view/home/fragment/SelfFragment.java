package com.garroren.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.net.ResultObserver;
import com.garroren.repository.UserRepository;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelSimpleItem;
import com.garroren.model.entity.ModelSysUnreadNotice;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.event.MessageEvent;
import com.garroren.view.base.BaseFragment;
import com.garroren.view.home.AboutActivity;
import com.garroren.view.home.HelpCenterActivity;
import com.garroren.view.home.MyAdviceActivity;
import com.garroren.view.home.MyCollectionActivity;
import com.garroren.view.home.MyWorksActivity;
import com.garroren.view.user.UserSettingActivity;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.greenrobot.eventbus.Subscribe;

public class SelfFragment extends BaseFragment {

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.list)
    ListView mList;
    private List<ModelSimpleItem> menuItems = new ArrayList<>();
    private SelfMenuAdapter adapter;

    @Override
    public void parseIntent(Intent intent) {

    }

    private void initMenu() {
        menuItems.clear();
        menuItems.add(new ModelSimpleItem(0, R.mipmap.mine_collection, "收藏"));
        menuItems.add(new ModelSimpleItem(2, R.mipmap.mine_feedback,  "建言"));
        menuItems.add(new ModelSimpleItem(4, R.mipmap.mine_works, "作品"));
        menuItems.add(new ModelSimpleItem(1, R.mipmap.mine_help,  "帮助"));
        menuItems.add(new ModelSimpleItem(3, R.mipmap.mine_setup, "设置"));
        menuItems.add(new ModelSimpleItem(5, R.mipmap.mine_about,  "关于"));
        adapter = new SelfMenuAdapter();
        mList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(rootView);
        setTitleRes(R.string.nav_title_my);
        registerEventBus();
        initMenu();

        mList.setDividerHeight(1);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int menuID = menuItems.get(position).id;
                if (menuID == 0) {
                    MyCollectionActivity.start(getActivity());
                } else if (menuID == 1) {
                    HelpCenterActivity.start(getActivity());
                } else if (menuID == 2) {
                    MyAdviceActivity.start(getActivity());
                } else if (menuID == 3) {
                    openSettings();
                } else if (menuID == 5) {
                    AboutActivity.start(getActivity());
                } else if (menuID == 4) {
                    MyWorksActivity.start(getActivity());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self;
    }

    @Override
    public void initView() {
        showUserInfo();
    }

    protected void openSettings() {
        UserSettingActivity.start(getActivity());
    }

    @Subscribe
    public void onNetworkConnect(MessageEvent event) {
        String type = event.getType();
        switch (type) {
            case "EVENT_MESSAGE_SYSTEM":
                ModelSysUnreadNotice data = (ModelSysUnreadNotice) event.getData();
                if (StringUtils.isNotEmpty(data)) {
                    menuItems.get(1).count = data.getReplySuggestionCount();
                    menuItems.get(2).count = data.getUserWorksCommentCount();
                    adapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(getUserVisibleHint()) {
            loadUserInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && isAdded()) {
            onResume();
        }else if (!isVisibleToUser){
            onPause();
        }
    }

    private void loadUserInfo() {
        UserRepository
                .getInstance()
                .fetchCurrentUser()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelUserInfo>() {
                    @Override
                    public void onFailure(int code, String message, ModelUserInfo data) {
                        if (code == 1) {
                            TUser.getInstance().updateUser(data);
                            showUserInfo();
                        } else {
                            Timber.e("获取用户信息失败："+ message);
                        }
                    }
                });
    }

    private void showUserInfo() {
        ModelUserInfo user = TUser.getInstance().getUser();
        if(user==null) return;
        String nickName = user.getRealName();
        mName.setText(TextUtils.isEmpty(nickName)?user.getMobile():nickName);
        ((RequestBuilder) Glide.with(this).load(user.getHeadImg())
                .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(user.getHeadImg()))).error(R.mipmap.icon_default_avatar)).into(mAvatar);
    }

    private class SelfMenuAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return menuItems.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_self_menu, null);
            ImageView iconImageView = (ImageView) view.findViewById(R.id.icon);
            TextView titleTextView = (TextView) view.findViewById(R.id.title);
            TextView newTextView = (TextView) view.findViewById(R.id.newTextView);
            ModelSimpleItem item = menuItems.get(position);
            iconImageView.setImageResource(item.icon);
            titleTextView.setText(item.title);
            newTextView.setText(item.count + "");
            newTextView.setVisibility(item.count > 0 ? View.VISIBLE : View.INVISIBLE);
            return view;
        }
    }

}
