/*
 * Settings screen for the signed-in user: it shows avatar, name, mobile, company, branch and
 * account from TUser and routes row taps to other screens or to logout. The display is refreshed
 * from TUser on every onResume, so changes made elsewhere, such as a new avatar, appear on return.
 * Logging out needs confirmation with the dialog's positive button.
 */
package com.garroren.view.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.component.AvatarTransformation;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.security.LoginRedirect;
import com.garroren.util.DialogUtil;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.login.RegisterActivity;
import com.govern.cadre.R;

public class UserSettingActivity extends BaseActivity {
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.branchName)
    TextView branchName;
    @BindView(R.id.userid)
    TextView mId;
    @BindView(R.id.avatarLayout)
    LinearLayout avatarLayout;
    @BindView(R.id.nameLayout)
    LinearLayout nameLayout;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.accountLayout)
    LinearLayout accountLayout;
    @BindView(R.id.modifyLayout)
    LinearLayout modifyLayout;
    @BindView(R.id.btnExit)
    Button btnExit;

    private ModelUserInfo userInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Logs out through TUser, then redirects to the login screen; it is reached only from the
     * confirm dialog's positive button.
     */
    private void logout2() {
        TUser.getInstance().logout();
        LoginRedirect.redirectToLogin();
    }

    private void refreshUserInfo() {
        this.userInfo = TUser.getInstance().getUser();
        // With no user nothing is drawn, and the views keep their layout defaults.
        if (userInfo != null) {
            // AvatarTransformation is applied here but not in AvatarInfoActivity, which shows the
            // image untransformed.
            RequestBuilder<Drawable> builder = Glide.with((Activity) this)
                    .load(userInfo.getHeadImg())
                    .transform(new AvatarTransformation())
                    .placeholder(R.mipmap.icon_default_avatar)
                    .error(R.mipmap.icon_default_avatar);
            builder.into(mAvatar);
            mName.setText(userInfo.getRealName());
            mPhone.setText(userInfo.getMobile());
            companyName.setText(userInfo.getCompanyName());
            branchName.setText(userInfo.getBranchName());
            mId.setText(userInfo.getUserAccount());
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // refreshUserInfo reads TUser again in every onResume, so this value only matters before
        // the first resume.
        userInfo = TUser.getInstance().getUser();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        setTitle("设置");
        initToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_update;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on return from child screens, so values edited there are
        // picked up.
        this.refreshUserInfo();
    }

    @OnClick({R.id.avatarLayout,
            R.id.phoneLayout,
            R.id.nameLayout,
            R.id.accountLayout,
            R.id.btnExit,
            R.id.modifyLayout})
    public void onViewClicked(View view) {
        // nameLayout and accountLayout are bound to this method but match no case, so taps on them
        // do nothing.
        switch (view.getId()) {
            case R.id.avatarLayout:
                AvatarInfoActivity.start(this);
                break;
            case R.id.phoneLayout:
                RegisterActivity.startRegister(this, 2);
                break;
            case R.id.btnExit:
                // Only the positive button logs out; other buttons have no effect here.
                DialogUtil.showConfirmDialog(this, "您确定要退出登录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            logout2();
                        }
                    }
                });
                break;
            case R.id.modifyLayout:
                RegisterActivity.startRegisterModify(this, 1, true);
                break;
        }
    }
}
