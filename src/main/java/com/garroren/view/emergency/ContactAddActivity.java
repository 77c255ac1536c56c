/*
 * Adds or edits an emergency contact made of a name, a phone number and an optional avatar.
 * parseIntent reads an optional contact from the "contact" extra; if one is present, initData
 * fills the form from it and saving updates that contact by id, and if none is present saving adds
 * a new contact. Tapping the avatar requests permissions and opens a cropped single-image picker,
 * and the result under request code 188 stores the compressed path in avatarPath and previews it.
 * submitForm validates the form, uploads the picked image if there is one, then calls saveContact,
 * which closes the screen 2000 ms after a reply with code 1.
 */
package com.garroren.view.emergency;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.net.ResultObserver;
import com.garroren.repository.UserRepository;
import com.garroren.component.GlideImageEngine;
import com.garroren.model.entity.UIModelContact;
import com.garroren.upload.UploadManager;
import com.garroren.upload.UploadTask;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.PathUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.base.BaseActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.govern.cadre.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

/**
 * 编辑联系人页面
 */
public class ContactAddActivity extends BaseActivity {

    @BindView(R.id.input_name)
    TextInputEditText mInputName;
    @BindView(R.id.input_phone)
    TextInputEditText mInputPhone;

    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    @BindView(R.id.avatar)
    ImageView mAvatar;

    private UIModelContact contact;

    /**
     * Pass null to open in add mode; the contact travels as a Serializable extra and is read back
     * in parseIntent.
     */
    public static void start(Context context, UIModelContact contact) {
        Intent intent = new Intent(context, ContactAddActivity.class);
        intent.putExtra("contact", contact);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Null when the extra is missing, and that null selects add mode in both initData and
        // saveContact.
        contact = (UIModelContact)intent.getSerializableExtra("contact");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitle("一键呼叫");
        showBackButton();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_add;
    }

    @Override
    public void initData() {

        // Only in edit mode: fills the fields and shows the stored avatar URL, falling back to the
        // default avatar while loading and on error.
        if (contact != null) {
            mInputName.setText(contact.getTitle());
            mInputPhone.setText(contact.getPhone());

            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(contact.getUrl()).placeholder(R.mipmap.icon_default_avatar))
                    .error(R.mipmap.icon_default_avatar)).into(mAvatar);
        }
    }

    @OnClick({R.id.btn_add, R.id.btn_cancel, R.id.avatar})
    public void onViewClicked(View view) {
        // One handler for the three views whose clicks are bound to it.
        switch (view.getId()) {
            case R.id.btn_add:
                submitForm();
                break;

            case R.id.btn_cancel:
                finish();
                break;

            case R.id.avatar:
                openImagePicker();
                break;
        }
    }

    @SuppressLint("CheckResult")
    protected void openImagePicker() {
        RxPermissions permissionRequest = new RxPermissions(this);
        // The single emitted value is true only if all three permissions are granted; if any one
        // is refused, the toast is shown and the picker is not opened.
        permissionRequest.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Single selection, cropped to a 1:1 frame of 400 by 400 and compressed;
                        // 188 must match the request code checked in onActivityResult.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(1)
                                .loadImageEngine(GlideImageEngine.getInstance())
                                .isSingleDirectReturn(true)
                                .enableCrop(true)
                                .showCropFrame(true)
                                .cropWH(400, 400)
                                .withAspectRatio(1, 1)
                                .compress(true)
                                .showCropGrid(false)
                                .forResult(188);
                    } else {
                        ToastUtils.showToast("您已拒绝权限申请，请前往设置>应用管理>权限管理打开权限");
                    }
                });
    }

    /**
     * Local path of the compressed picked image; it stays null until a pick succeeds, and a later
     * pick replaces it.
     */
    private String avatarPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves avatarPath and the preview as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The compressed path is taken because the picker was set to compress; an empty
                // result list changes nothing.
                if (!StringUtils.isEmpty(selectList)) {
                    // 图片选择结果回调
                    avatarPath = selectList.get(0).getCompressPath();
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(avatarPath).placeholder(R.mipmap.icon_default_avatar))
                            .error(R.mipmap.icon_default_avatar)).into(mAvatar);
                }
            }
        }
    }

    private void submitForm() {
        String name = mInputName.getText().toString();
        String phone = mInputPhone.getText().toString();

        // Name is checked before phone, so with both fields empty only the name prompt shows and
        // nothing is sent.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入紧急联系人名称");
            return;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入紧急联系人电话");
            return;
        }

        // Set before branching, so the loading state covers both the upload and the save that
        // follows.
        showLoading(true);

        if (StringUtils.isNotEmpty(avatarPath)) {
            UploadTask uploadTask = new UploadTask(UploadManager.TYPE_IMAGE, PathUtils.getFileName(avatarPath), avatarPath);
            // Bucket and index 0 are passed to the upload manager; on success the remote image
            // URL, not the local path, is what gets saved.
            UploadManager.getInstance().upload(ImageUrlUtils.getUploadBucket(), 0, uploadTask, new UploadManager.UploadListener() {
                @Override
                public void onProgress(int position, long progress, long total) {
                    Timber.e("position = " + position + " onProgress = " + progress);
                }

                @Override
                public void onSuccess(int state, String uploadPath, String imageUrl) {
                    Timber.e("position = " + state + " imageUrl = " + imageUrl + "\n uploadPath = " + uploadPath);
                    saveContact(name, phone, imageUrl);
                }

                @Override
                public void onFailure(int error, String uploadPath) {
                    showLoading(false);
                    Timber.e("position = " + error);
                    ToastUtils.showToast("上传头像失败，请重试");
                }
            });
        } else {
            // With no picked image, an empty avatar string is sent, in add mode and edit mode
            // alike.
            saveContact(name, phone, "");
        }
    }

    private void saveContact(String name, String phone, String userAvatar) {
        showLoading(true);

        Observable observable = null;
        ResultObserver<Object> resultObserver = null;

        // Edit mode updates by the existing contact's id; add mode below calls updateProfile
        // without an id. Both requests are composed with bindToLifecycle().
        if (contact != null) {
            observable = UserRepository.getInstance()
                    .updateProfileById(contact.getId(), name, phone, userAvatar)
                    .compose(bindToLifecycle());
            resultObserver  = new ResultObserver<Object>() {
                @Override
                public void onFailure(@NonNull int code, String msg, Object data) {
                    showLoading(false);
                    if (code == 1) {
                        ToastUtils.showToast("修改成功");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    } else {
                        Timber.e(msg);
                        showToast(msg);
                    }
                }
            };
        } else {
            observable = UserRepository.getInstance()
                    .updateProfile(name, phone, userAvatar)
                    .compose(bindToLifecycle());
            resultObserver  = new ResultObserver<Object>() {
                @Override
                public void onFailure(@NonNull int code, String msg, Object data) {
                    showLoading(false);
                    if (code == 1) {
                        ToastUtils.showToast("添加成功");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    } else {
                        Timber.e(msg);
                        showToast(msg);
                    }
                }
            };
        }

        // A single subscribe serves both branches, since each branch has set both variables.
        observable.subscribe(resultObserver);
    }
}
