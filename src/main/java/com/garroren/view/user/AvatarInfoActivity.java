/*
 * Shows the signed-in user's avatar at full size and lets them replace it. A menu tap asks for
 * camera and storage permissions and opens a single-image picker that crops to a 400 by 400 square
 * and compresses; onActivityResult then passes the compressed file path to showAvatar. From there
 * the chain runs showAvatar, fetchUploadToken, uploadAvatarFile and uploadHeadImg, each step
 * starting the next from its callback. The avatarUrl field carries the local path between these
 * steps, and the TUser record changes only after the server accepts the new image.
 */
package com.garroren.view.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.component.GlideImageEngine;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.net.ResultObserver;
import com.garroren.repository.UserRepository;
import com.garroren.upload.UploadManager;
import com.garroren.upload.UploadTask;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.PathUtils;
import com.garroren.util.StringUtils;
import com.garroren.view.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.govern.cadre.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;
import timber.log.Timber;

public class AvatarInfoActivity extends BaseActivity {
    @BindView(R.id.userAvatar)
    PhotoView userAvatar;

    /**
     * Read from TUser in parseIntent and used without a null check in initView, so a signed-in
     * user is a precondition for opening this screen.
     */
    private ModelUserInfo userInfo;
    /**
     * Local path of the last picked, compressed image; set by showAvatar and read by
     * uploadAvatarFile both as the source file and to build the remote name.
     */
    private String avatarUrl;

    public static void start(Activity activity) {
        ActivityLauncher.start(new Intent(activity, AvatarInfoActivity.class));
    }

    @Override
    public void parseIntent(Intent intent) {
        this.userInfo = TUser.getInstance().getUser();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        initToolbar();
        showBackButton();
        setTitle("头像");
        toolbar.inflateMenu(R.menu.menu_avatar_info);
        // The cast picks Glide's Activity overload so the load follows this activity's lifecycle;
        // the default avatar shows while loading and whenever the head image fails to load.
        RequestBuilder<Drawable> builder = Glide.with((Activity) this)
                .load(userInfo.getHeadImg())
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar);
        builder.into(userAvatar);

        // Returns true for every item, so all menu clicks are consumed, but only action_more
        // starts the picker.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_more) {
                pickAvatarImage();
            }
            return true;
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_avatar_info;
    }

    /**
     * 选择头像
     */
    @SuppressLint("CheckResult")
    protected void pickAvatarImage() {
        // RxPermissions emits true only when all three permissions are granted; on any denial
        // nothing happens and no message is shown.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The 1:1 ratio with a 400 by 400 crop gives a square avatar; single mode
                        // with direct return sends the choice straight back to onActivityResult
                        // under CHOOSE_REQUEST.
                        PictureSelector.create(AvatarInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .isSingleDirectReturn(true)
                                .loadImageEngine(GlideImageEngine.getInstance())
                                .enableCrop(true)
                                .showCropFrame(true)
                                .cropImageWideHigh(400, 400)
                                .withAspectRatio(1, 1)
                                .compress(true)// 是否压缩
                                .showCropGrid(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
    }

    /**
     * 显示头像
     */
    private void showAvatar(String imagePath) {
        // The path must be stored before the token fetch, because uploadAvatarFile reads avatarUrl
        // rather than taking it as a parameter.
        this.avatarUrl = imagePath;
        RequestBuilder<Drawable> builder = Glide.with((Activity) this)
                .load(this.avatarUrl)
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar);
        builder.into(userAvatar);
        // 获取上传头像配置文件
        fetchUploadToken();
    }

    /**
     * 上传头像
     * 获取上传配置文件
     */
    private void fetchUploadToken() {
        // The spinner started here stays up through the upload and is cleared in whichever
        // callback ends the chain.
        showLoading(true);
        UserRepository.getInstance()
                .fetchConfig()
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<String>() {
                    // Only onFailure is overridden: code 1 is treated as the go-ahead, with
                    // outData as the remote folder prefix, and any other code stops the chain and
                    // shows the server message.
                    @Override
                    public void onFailure(int code, String message, String outData) {
                        if (code == 1) {
                            uploadAvatarFile(outData);
                        } else {
                            showLoading(false);
                            showToast(message);
                        }
                    }
                });
    }

    /**
     * 上传头像图片
     */
    private void uploadAvatarFile(String uploadPath) {
        // The prefix and file name are joined with no separator, so any slash has to come from the
        // prefix itself.
        String filePath = uploadPath + PathUtils.getFileName(avatarUrl);
        UploadManager.getInstance()
                .upload(ImageUrlUtils.getUploadBucket(),
                        0,
                        new UploadTask(UploadManager.DEFAULT_TYPE, filePath, avatarUrl),
                        new UploadManager.UploadListener() {
                            @Override
                            public void onProgress(int index, long current, long total) {
                                Timber.e("position = " + index + " onProgress = " + current);
                            }

                            @Override
                            public void onFailure(int index, String message) {
                                // The chain ends here, so the spinner is cleared; the profile and
                                // TUser keep the old avatar.
                                showLoading(false);
                                Timber.e("position = " + index);
                                showToast("上传头像失败，请重试");
                            }

                            @Override
                            public void onSuccess(int index, String uploadPath, String imageUrl) {
                                Timber.e("position = " + index + " imageUrl = " + imageUrl + "\n uploadPath = " + uploadPath);
                                // Loading stays on while the remote URL is sent to the user
                                // profile, the last step of the chain.
                                uploadHeadImg(imageUrl);
                            }
                        });
    }

    /**
     * 上传头像
     */
    private void uploadHeadImg(String imageUrl) {
        UserRepository.getInstance()
                .updateHeadImg(imageUrl)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onFailure(int code, String message, String outData) {
                        // Either outcome ends the chain, so the spinner is cleared first. On code
                        // 1 the local user gets outData, the server's returned value, as the new
                        // head image, and TUser is updated so screens that reread it, such as the
                        // settings screen on resume, show the new avatar.
                        showLoading(false);
                        if (code == 1) {
                            showToast("上传成功");
                            userInfo.setHeadImg(outData);
                            TUser.getInstance().updateUser(userInfo);
                        } else {
                            showToast(message);
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; getCompressPath is used because
        // compression is enabled in the picker, and the emptiness check guards get(0).
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!StringUtils.isEmpty(selectList)) {
                    showAvatar(selectList.get(0).getCompressPath());
                }
            }
        }

    }
}
