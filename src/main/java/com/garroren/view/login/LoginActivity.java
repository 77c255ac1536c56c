/*
 * Signs a user in with account and password, then signs the same user in to the IM service before
 * going to the home screen. doLogin checks both fields, encodes the password and calls the account
 * login. On result code 1 it stores the token and profile in TUser and passes that profile to
 * loginIm. LoginImCallback then redirects home on success. On failure, LoginImErrorTask retries on
 * error 6208 and otherwise reports the error. initData repeats the IM step when the launching
 * intent asks to resume a stored session.
 */
package com.garroren.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.security.LoginRedirect;
import com.garroren.security.PasswordEncoder;
import com.garroren.component.EditTextWithDel;
import com.garroren.net.ResultObserver;
import com.garroren.repository.UserRepository;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.resp.RespToken;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.BannerJumpUtil;
import com.garroren.util.DataMaskUtils;
import com.garroren.util.LayoutUtils;
import com.garroren.util.StatusBarModeUtil;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.ruffian.library.widget.RImageView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import timber.log.Timber;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.nameText)
    EditTextWithDel nameText;
    @BindView(R.id.passText)
    EditTextWithDel passText;
    @BindView(R.id.logoImage)
    RImageView logoImage;

    /**
     * CLEAR_TOP removes any activities above an existing LoginActivity in the task, and NEW_TASK
     * allows the start from a context that is not an activity.
     */
    public static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public void initData() {
        // With no cached user, nothing is prefilled and no IM login runs.
        ModelUserInfo user = TUser.getInstance().getUser();
        if (user != null) {
            nameText.setText(user.getUserAccount());
            // The launcher sends a stored session here to sign in to IM again before the home tabs.
            if (getIntent().getBooleanExtra("extra_req_session", false)) {
                // The indicator stays on until LoginImCallback or LoginImErrorTask turns it off.
                showLoading(true);
                loginIm(user);
            }
        }
    }

    @Override
    protected void initStatusBar() {
        LayoutUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarModeUtil.setLightMode(this, true);
    }

    @OnClick
    public void onViewClicked(View view) {
        // Ids with no case here, such as switchText, which the binding also routes to this method,
        // do nothing.
        switch (view.getId()) {
            case R.id.loginBtn:
                doLogin();
                break;
            case R.id.visitorLogin:
                //游览
                BannerJumpUtil.openWebLink(this, "http://www.portal.example/");
                break;
            case R.id.forgotPass:
                //忘记密码
                RegisterActivity.startRegister(this, 1);
                break;
        }
    }

    /**
     * Signs in to IM with the profile's user id and signature. The result arrives on
     * LoginImCallback, which keeps the same profile so a retry can repeat the call.
     */
    private void loginIm(ModelUserInfo user) {
        String identifier = user.getUserId();
        String userSig = user.getSeerSig();
        TUIKit.login(identifier, userSig, new LoginImCallback(this, user));
    }

    private void doLogin() {
        final String name = nameText.getText().toString().trim();
        final String pass = passText.getText().toString().trim();
        // The checks run in order, so an empty account is reported before an empty password; both
        // values were trimmed, so whitespace-only input counts as empty.
        if (DataMaskUtils.isEmpty((CharSequence) name)) {
            ToastUtils.showToast(R.string.login_label_account_hit);
            return;
        }
        if (DataMaskUtils.isEmpty((CharSequence) pass)) {
            ToastUtils.showToast(getString(R.string.error_password_empty));
            return;
        }

        showLoading(true);

        String cryPass = PasswordEncoder.encode(pass);

        //first initial auth , then init im.
        UserRepository.getInstance().loginByAccount(name, cryPass).compose(bindToLifecycle()).subscribe(new ResultObserver<RespToken>() {
            @Override
            public void onFailure(@NonNull int code, String msg, RespToken respToken) {
                if (code == 1) { //login success
                    TUser.getInstance().updateToken(respToken.token);
                    TUser.getInstance().updateUser(respToken.userInfo);
                    //init im
                    loginIm(respToken.userInfo);
                } else {
                    // Any other code ends the loading state and shows the server's message.
                    showLoading(false);
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Static, so it holds the activity only through this field, together with the profile needed
     * for an IM retry.
     */
    static class LoginImCallback implements IUIKitCallBack {

        final LoginActivity activity;

        final ModelUserInfo info;

        LoginImCallback(LoginActivity activity, ModelUserInfo info) {
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onError(String module, int errCode, String errInfo) {
            // Error handling touches views, so it is posted to the UI thread; the log line runs on
            // the calling thread.
            activity.runOnUiThread(new LoginImErrorTask(this, errCode, errInfo));
            Timber.i("imLogin errorCode = " + errCode
                    + ", errorInfo = " + errInfo);
        }

        @Override
        public void onSuccess(Object data) {
            activity.showLoading(false);
            LoginRedirect.redirectToHome(activity);
        }

        /**
         * Carries the error code and text to the UI thread, where it chooses between a retry and a
         * report.
         */
        static class LoginImErrorTask implements Runnable {

            final int errCode;
            final String errInfo;
            final LoginImCallback callback;

            LoginImErrorTask(LoginImCallback callback, int errCode, String errInfo) {
                this.callback = callback;
                this.errInfo = errInfo;
                this.errCode = errCode;
            }

            @Override
            public void run() {
                // retry the IM login for error 6208
                if (errCode == 6208) {
                    // No retry count is kept: each further 6208 starts another attempt with the
                    // same id and signature while the indicator stays shown.
                    callback.activity.loginIm(callback.info);
                } else {
                    callback.activity.showLoading(false);
                    ToastUtils.showToast("IM登录失败, errCode = " + errCode + ", errInfo = " + errInfo);
                }
            }
        }
    }
}
