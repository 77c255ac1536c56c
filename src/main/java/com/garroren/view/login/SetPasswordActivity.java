/*
 * The last step of the phone-based sign-up and password flows: it takes a new password twice and
 * sends it to the user repository. start() packs the request type, phone, SMS code, modify flag
 * and optional third-party profile into the intent. parseIntent reads them back into fields that
 * initView and onViewClicked both branch on. A request type of 0 or 2 registers the user, stores
 * the returned profile and goes home. Any other type sends a password change, and modifyMode
 * chooses which call runs and where the user lands afterwards. Each request shows the loading
 * indicator and is bound to the activity lifecycle.
 */
package com.garroren.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.component.EditTextWithDel;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.entity.TpartyParamInfo;
import com.garroren.net.ResultObserver;
import com.garroren.repository.UserRepository;
import com.garroren.security.LoginRedirect;
import com.garroren.security.PasswordEncoder;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.DialogUtil;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import io.reactivex.Observable;

public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.setPassText)
    EditTextWithDel setPassText;
    @BindView(R.id.agPassText)
    EditTextWithDel agPassText;
    @BindView(R.id.registerBtn)
    Button registerBtn;

    /**
     * Selects the flow. 0 and 2 register and 1 is the forgot or modify password flow. Any other
     * value keeps the default title but still takes the password branch on submit.
     */
    private int requestType;
    private String phone;
    private String smsCode;
    /**
     * Third-party profile, which may be null. When present, its unionid, nickname and avatar URL
     * are sent with the registration.
     */
    private TpartyParamInfo partyInfo;
    /**
     * Used only outside registration. True sends resetPassword and closes the screen on success;
     * false sends changePassword and leads back to login.
     */
    private boolean modifyMode;

    /**
     * Keys shared by start() and parseIntent(). If the two use different keys, every extra reads
     * back as its default value.
     */
    private static final String EXTRA_TYPE 		= "extra_req_type";
    private static final String EXTRA_PHONE 	= "extra_req_phone";
    private static final String EXTRA_SMS_CODE 	= "extra_req_smscode";
    private static final String EXTRA_MODIFY 	= "extra_req_modify";
    private static final String EXTRA_PARTY 	= "extra_req_data";

    /**
     * Starts the activity through ActivityLauncher; the given context is used only to build the
     * Intent. partyInfo may be null.
     */
    public static void start(Context context, int requestType, String phone, String smsCode, boolean modify, TpartyParamInfo partyInfo){
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(EXTRA_TYPE, requestType);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_SMS_CODE, smsCode);
        intent.putExtra(EXTRA_MODIFY, modify);
        intent.putExtra(EXTRA_PARTY, partyInfo);
        ActivityLauncher.start(intent);
    }

    /**
     * Updates the shared TUser singleton before redirecting home, so the update always comes
     * before the redirect.
     */
    private void saveUserAndNavigate(ModelUserInfo info) {
        TUser.getInstance().updateUser(info);
        LoginRedirect.redirectToHome(this);
    }

    /**
     * Reads from getIntent(). A missing type defaults to 0, which means registration, and a
     * missing modify flag defaults to false.
     */
    @Override
    public void parseIntent(Intent intent) {
        requestType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        smsCode = getIntent().getStringExtra(EXTRA_SMS_CODE);
        modifyMode = getIntent().getBooleanExtra(EXTRA_MODIFY, false);
        partyInfo = (TpartyParamInfo) getIntent().getSerializableExtra(EXTRA_PARTY);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        // The set-password title is applied first, so it stays in place if the switch below
        // returns early.
        int titleRes = R.string.login_label_setpass;
        setTitle(titleRes);
        showBackButton();

        // Example: requestType 1 with modifyMode true sets login_label_modify, and with false sets
        // login_label_forgotpass. Types 0 and 2 keep the set-password title, and any other value
        // returns without setting the title again.
        switch (requestType){
            case 0:
            case 2:
                break;
            case 1:
                titleRes = modifyMode ? R.string.login_label_modify : R.string.login_label_forgotpass;
                break;
            default:
                return;
        }
        setTitle(titleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.registerBtn)
    public void onViewClicked() {
        // Both inputs are trimmed before the checks, so a field of only spaces counts as empty,
        // and "abc " matches "abc".
        String password = setPassText.getText().toString().trim();
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return ;
        }
        String agPassword = agPassText.getText().toString().trim();
        if (StringUtils.isEmpty(agPassword)) {
            ToastUtils.showToast("请再次输入密码");
            return ;
        }
        // The comparison runs after trimming and is case-sensitive.
        if (!password.equals(agPassword)) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }
        // Loading stays on until an observer callback runs, and each branch's callback turns it
        // off first.
        showLoading(true);
        // A raw type; each branch assigns it and subscribes straight away.
        Observable call;
        // Only 0 and 2 register. Every other value, including values initView ignores, falls to
        // the password branch.
        switch (requestType){
            case 0:
            case 2: {
                // 注册用户,支持第三方用户直接通过手机注册
                String unionid = "";
                String nickname = "";
                String headImgUrl = "";
                // Without third-party info, the three profile fields are sent as empty strings,
                // which makes this a plain phone sign-up.
                if (null != partyInfo) {
                    unionid = partyInfo.getUnionid();
                    nickname = partyInfo.getNickname();
                    headImgUrl = partyInfo.getHeadimgurl();
                }
                // bindToLifecycle ties the request to this activity's lifecycle.
                call = UserRepository.getInstance().registerUser(phone, password, smsCode, unionid, nickname, headImgUrl)
                        .compose(bindToLifecycle());
                // Results arrive through ResultObserver.onFailure. A code of 1 is handled as
                // success, and any other code shows the server message as a toast.
                call.subscribe(new ResultObserver<ModelUserInfo>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, ModelUserInfo resultData) {
                        showLoading(false);
                        if (code == 1) {
                            // The user is saved and sent home only when the dialog button is
                            // clicked, using the profile the server returned.
                            DialogUtil.showMessage(SetPasswordActivity.this, "注册成功", (dialog, which) -> {
                                saveUserAndNavigate(resultData);
                            });
                        } else {
                            showToast(message);
                        }
                    }
                });
                break;
            }
            default: {
                // modifyMode true calls resetPassword and false calls changePassword. Both send
                // the phone, the PasswordEncoder-encoded password and the SMS code.
                if (modifyMode){
                    //修改密码
                    call = UserRepository.getInstance().resetPassword(phone, PasswordEncoder.encode(password), smsCode)
                            .compose(bindToLifecycle());
                    call.subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onFailure(@NonNull int code, String message, Object resultData) {
                            showLoading(false);
                            if (code == 1) {
                                // After a successful change, the dialog button closes this screen
                                // and returns to the caller.
                                DialogUtil.showMessage(SetPasswordActivity.this, "修改成功", (dialog, which) -> {
                                    finish();
                                });
                            } else {
                                showToast(message);
                            }
                        }
                    });
                }else {
                    //忘记密码->重置密码
                    call = UserRepository.getInstance().changePassword(phone, PasswordEncoder.encode(password), smsCode)
                            .compose(bindToLifecycle());
                    call.subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onFailure(@NonNull int code, String message, Object resultData) {
                            showLoading(false);
                            if (code == 1) {
                                // On success, the dialog's action button sends the user to the
                                // login screen.
                                DialogUtil.showMessageWithAction(SetPasswordActivity.this, "重置密码成功", "去登陆", (dialog, which) -> {
                                    LoginRedirect.redirectToLogin();
                                });
                            } else {
                                showToast(message);
                            }
                        }
                    });
                }
                break;
            }
        }

    }
}
