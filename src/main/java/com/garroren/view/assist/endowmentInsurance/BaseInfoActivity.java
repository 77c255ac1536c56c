/*
 * Shows one person's basic pension-insurance record in a fixed set of text fields. The start
 * helper passes only a title, which becomes the toolbar title. initData then sends a single
 * request. On code 1, every field is filled from the returned model, with the name and ID number
 * passed through DataMaskUtils and all other values shown as received. Any other code only shows
 * the message in a toast.
 */
package com.garroren.view.assist.endowmentInsurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.garroren.net.ResultObserver;
import com.garroren.util.DataMaskUtils;
import com.garroren.model.entity.ModelYLUserInfo;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

/**
 * 基本信息
 */

public class BaseInfoActivity extends BaseActivity {

    // 标题
    private String title = "";
    /**
     * Each of these fields is assigned by BaseInfoActivity_ViewBinding from the view with the same
     * id, and cleared on unbind.
     */
    @BindView(R.id.real_name)
    TextView real_name;//姓名
    @BindView(R.id.cardType)
    TextView cardType;//证件类型
    @BindView(R.id.id_card)
    TextView id_card;//证件号码
    @BindView(R.id.phone)
    TextView phone;//手机号
    @BindView(R.id.sex)
    TextView sex;//性别
    @BindView(R.id.nation)
    TextView nation;//民族
    @BindView(R.id.dateOfBirth)
    TextView dateOfBirth;//出生日期
    @BindView(R.id.workTime)
    TextView workTime;//参加工作时间
    @BindView(R.id.registeredType)
    TextView registeredType;//户口性质
    @BindView(R.id.administrativeDivision)
    TextView administrativeDivision;//行政区划
    @BindView(R.id.personalNum)
    TextView personalNum;//个人编号

    public static void startBaseInfo(Context context, String title) {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle(title);
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    public void initData() {
        requestBaseInfo();
    }

    /**
     * The request is bound to the activity lifecycle, so the result is not written into views
     * after the screen closes.
     */
    protected void requestBaseInfo() {
        CadreApiRepository.getInstance()
                .getYLUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelYLUserInfo>() {
                    @Override
                    public void onFailure(@NonNull int code, String message, ModelYLUserInfo data) {
                        showLoading(false);
                        // On code 1 the model is read without a null check, so that code must come
                        // with a non-null data object.
                        if (code == 1) {
                            // Only the name and ID number are masked. Phone, gender, dates and the
                            // remaining values appear exactly as the server sent them.
                            real_name.setText(DataMaskUtils.maskName(data.getName()));//姓名
                            cardType.setText(data.getCertType());//证件类型
                            id_card.setText(DataMaskUtils.maskIdCard(data.getIdCard()));//证件号码
                            phone.setText(data.getPhone());//手机号
                            sex.setText(data.getGender());//性别
                            nation.setText(data.getNation());//民族
                            dateOfBirth.setText(data.getBirthday());//出生日期
                            workTime.setText(data.getWorkTime());//参加工作时间
                            registeredType.setText(data.getResidence());//户口性质
                            administrativeDivision.setText(data.getRegion());//行政区划
                            personalNum.setText(data.getUserNumber());//个人编号
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

}
