/*
 * Drives the phone-and-SMS-code step for registration, password recovery, modification and phone
 * binding, chosen by the request type and modify flag in the intent. sendVerifyCode validates the
 * number and asks the server for a code; on success a 60-second countdown keeps the code button
 * disabled. submitRegister validates number and code. For type 2 it then changes the phone on the
 * server and in the cached user; other types pass everything to SetPasswordActivity. codeLocked is
 * shared by the text watcher, the code request and the countdown, so typing cannot re-enable the
 * button while a request or countdown is active.
 */
package com.garroren.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.garroren.net.ResultObserver;
import com.garroren.repository.UserRepository;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.entity.TpartyParamInfo;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.DialogUtil;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity {

    /**
     * Seconds the code button stays disabled after a code is sent.
     */
    private static final int CODE_DELAY = 60;

    @BindView(R.id.inputPhone)
    EditText inputPhone;
    @BindView(R.id.inputCode)
    EditText inputCode;
    @BindView(R.id.getCodeBtn)
    Button getCodeBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * 0 is register, 1 is forgotten password (or modify with modifyMode) and 2 is bind. The value
     * picks the title and is sent with the SMS request.
     */
    private int requestType;
    private boolean modifyMode;
    /**
     * Set only when the launching intent carries extra_req_data, which neither start method adds;
     * it is passed on to SetPasswordActivity as is.
     */
    private TpartyParamInfo paramInfo;
    private io.reactivex.disposables.Disposable countdownDisposable;
    /**
     * True while a code request or its countdown is running, so the watcher keeps the button off.
     */
    private boolean codeLocked;

    public static void startRegister(Context context, int requestType) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("extra_req_type", requestType);
        ActivityLauncher.start(intent);
    }

    public static void startRegisterModify(Context context, int requestType, boolean modifyMode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("extra_req_type", requestType);
        intent.putExtra("extra_req_modify", modifyMode);
        ActivityLauncher.start(intent);
    }

    private void startCountdown(final int delay) {
        getCodeBtn.setEnabled(false);
        // Emits delay + 1 values, 0 to delay, the first at once and then one per second. With
        // delay 60 the label counts 60, 59, … 0, and completion after 60 seconds unlocks the
        // button and restores its text.
        countdownDisposable = Flowable.intervalRange(0L, delay + 1, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> getCodeBtn.setText(getString(R.string.login_label_code_wait_time, delay - count))).doOnComplete(() -> {
                    codeLocked = false;
                    getCodeBtn.setEnabled(true);
                    getCodeBtn.setText(getString(R.string.login_label_getcode));
                }).subscribe();
    }

    @Override
    public void parseIntent(Intent intent) {
        requestType = getIntent().getIntExtra("extra_req_type", 0);

        modifyMode = getIntent().getBooleanExtra("extra_req_modify", false);
        paramInfo = (TpartyParamInfo) getIntent().getSerializableExtra("extra_req_data");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        showBackButton();
        int titleId = 0;
        if (requestType == 0) {
            titleId = R.string.login_label_register;
        } else if (requestType == 1) {
            if (modifyMode) {
                // Modify mode has its own title and prefills the cached user's mobile, returning
                // before setTitle(titleId). It needs a cached user.
                setTitle(R.string.login_label_modify);
                inputPhone.setText(TUser.getInstance().getUser().getMobile());
                return;
            } else {
                titleId = R.string.login_label_forgot;
            }
        } else if (requestType == 2) {
            titleId = R.string.login_label_bind;
        } else {
            // Any other type returns here without setting a title.
            return;
        }
        setTitle(titleId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown, so its callbacks do not update views after destruction.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @OnTextChanged
    protected void phoneInputWatcher(Editable text) {
        String phoneStr = text.toString();
        // Enables sending a code only for an 11-digit entry beginning with 1 and no code request
        // or countdown running; any other text disables it.
        if (!codeLocked && phoneStr.startsWith("1") && phoneStr.length() == 11) {
            getCodeBtn.setEnabled(true);
        } else {
            getCodeBtn.setEnabled(false);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCodeBtn:
                sendVerifyCode();
                break;
            case R.id.nextBtn:
                submitRegister();
                break;
        }
    }

    private void submitRegister() {
        final String phone = inputPhone.getText().toString().trim();

        // Holds the string resource of the first failed check; 0 means no check failed and nothing
        // is shown.
        int error = 0;
        if (StringUtils.isEmpty(phone)) {
            error = R.string.error_phone_empty;
        } else if (!ImageUrlUtils.isValidPhone(phone)) {
            error = R.string.error_phone_invalid;
        } else {
            final String code = inputCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                error = R.string.error_ercode_empty;
            } else {
                // Only type 2 finishes on this screen; other types hand the phone and code to the
                // next screen.
                if (2 == requestType) { //modify phone
                    showLoading(true);
                    UserRepository.getInstance().modifyMobile(phone, code).compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {
                        @Override
                        public void onFailure(@NonNull int code, String msg, Object o) {
                            showLoading(false);
                            if (code == 1) {
                                DialogUtil.showMessage(RegisterActivity.this, "修改成功", (dialog, which) -> {
                                    // Runs when the success dialog's button is pressed: the cached
                                    // user gets the new mobile and is saved before the screen
                                    // closes.
                                    ModelUserInfo cacheInfo = TUser.getInstance().getUser();
                                    cacheInfo.setMobile(phone);
                                    TUser.getInstance().updateUser(cacheInfo);
                                    finish();
                                });
                            } else {
                                showToast(msg);
                            }
                        }
                    });

                } else {
                    // finish removes this screen, so going back from the next one skips it.
                    SetPasswordActivity.start(this, requestType, phone, code, modifyMode, paramInfo);
                    finish();
                }
            }
        }
        if (error != 0) {
            ToastUtils.showToast(getString(error));
        }
    }

    private void sendVerifyCode() {
        final String phone = inputPhone.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;

        if (StringUtils.isEmpty(phone)) {
            cancel = true;
            focusView = inputPhone;
            ToastUtils.showToast(getString(R.string.error_phone_empty));
        } else if (!ImageUrlUtils.isValidPhone(phone)) {
            cancel = true;
            focusView = inputPhone;
            ToastUtils.showToast(getString(R.string.error_phone_invalid));
        }

        // Focus moves to the phone field on an invalid number, or to the code field when the
        // request goes out.
        if (cancel) {
            focusView.requestFocus();
        } else {
            inputCode.requestFocus();

            showLoading(true);
            // Locked before the request so phoneInputWatcher cannot re-enable the button while the
            // request is in flight.
            codeLocked = true;
            getCodeBtn.setEnabled(false);

            UserRepository.getInstance().sendSmsCode(phone, requestType).compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {
                @Override
                public void onFailure(@NonNull int code, String msg, Object o) {
                    showLoading(false);
                    if (code == 1) {
                        // codeLocked stays true until the countdown completes.
                        startCountdown(CODE_DELAY);
                    } else {
                        // A failed request unlocks and re-enables the button at once so the user
                        // can retry.
                        codeLocked = false;
                        getCodeBtn.setEnabled(true);
                        showToast(msg);
                    }
                }
            });
        }
    }
}
