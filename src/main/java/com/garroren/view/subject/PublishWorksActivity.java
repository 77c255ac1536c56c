/*
 * Builds a post from typed text plus either up to nine pictures or a single video, uploads the
 * media and submits the resulting URLs. Picked pictures live in mediaList, shown in a three-column
 * grid whose last tile is a placeholder with id -1 that opens the picker; addMediaFile and
 * countMedia maintain and read that placeholder. A picked video is held in selectedVideo instead,
 * and its thumbnail card replaces the grid. Publishing takes compressVideo (below Android Q) or
 * uploadVideo for a video, uploadImages for pictures, or calls publishWorks directly for text
 * alone. Each upload route also ends in publishWorks, which closes the screen once the server
 * answers with code 1.
 */
package com.garroren.view.subject;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garroren.component.GlideImageEngine;
import com.garroren.component.GridSpacingItemDecoration;
import com.garroren.component.VRecyclerView;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.support.hook.IntentHook;
import com.garroren.upload.UploadManager;
import com.garroren.upload.UploadTask;
import com.garroren.util.PathUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.DensityUtils;
import com.garroren.util.StorageUtils;
import com.garroren.util.DataMaskUtils;
import com.garroren.util.ToastUtils;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelMediaFile;
import com.garroren.model.entity.ModelWorksFile;
import com.garroren.model.event.MessageEvent;
import com.garroren.view.base.BaseActivity;
import com.garroren.view.subject.adapter.PhotosAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加作品
 */
public class PublishWorksActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.inputText)
    EditText inputText;
    @BindView(R.id.photosView)
    VRecyclerView mList;
    /**
     * Grid contents: real pictures in pick order, followed by the id -1 placeholder while fewer
     * than nine pictures are held. Positions match the adapter's, so the click handlers index this
     * list directly with the adapter position.
     */
    protected List<ModelMediaFile> mediaList = new ArrayList<>();
    protected PhotosAdapter adapter;

    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;

    @BindView(R.id.thumb)
    ImageView thumb;
    /**
     * Non-null only while a video is chosen; then the grid is hidden and publishing takes the
     * video route instead of the picture route.
     */
    protected ModelMediaFile selectedVideo = null;

    @BindView(R.id.addSuggestion)
    Button addSuggestion;

    /**
     * Cap on pictures: addMediaFile drops the placeholder once the list would exceed it, and
     * openPicker limits each pick to the remaining slots.
     */
    private int maxSelect = 9;

    public static void start(Context context) {
        Intent starter = new Intent(context, PublishWorksActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_works_add;
    }

    /**
     * Seeds the list with the placeholder tile alone. It uses adapter, so initView must already
     * have run.
     */
    @Override
    public void initData() {
        ModelMediaFile media = new ModelMediaFile();
        media.setId(-1);
        mediaList.add(media);
        adapter.replaceData(mediaList);
    }

    @Override
    public void initView(Bundle proxy) {

        initToolbar();
        setTitle("发布作品");
        showBackButton();
        initStatusBar();

        // This view is passed to the preview screen in onVideoViewClicked, which is why it carries
        // a transition name.
        videoLayout.setTransitionName("previewVideo");

        adapter = new PhotosAdapter();
        mList.setLayoutManager(new GridLayoutManager(this, 3));
        mList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(8.0F), false));
        mList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void parseIntent(@Nullable Intent intent) {
        IntentHook.onIntent();
    }

    /**
     * Removes the tapped picture, then addMediaFile(null) appends the placeholder again if it was
     * gone. For example, with nine pictures and no placeholder, deleting one leaves eight pictures
     * plus the placeholder.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.deleteView) {
            mediaList.remove(position);
            addMediaFile(null);
            this.adapter.replaceData(mediaList);
        }
    }

    /**
     * A tap on the placeholder opens the picker; any tap also turns off the delete badges that a
     * long press turned on.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ModelMediaFile file = mediaList.get(position);
        if (file != null) {
            if (file.getId() == -1) {
                openPicker();
            }

            this.adapter.setShowDelete(false);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Long-pressing a real picture turns on the adapter's delete badges; the placeholder ignores
     * long presses. Returning true marks the press as handled.
     */
    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ModelMediaFile file = mediaList.get(position);
        if (file != null) {
            if (file.getId() != -1) {
                this.adapter.setShowDelete(true);
                this.adapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    protected void openPicker() {
        // Remaining slots: with three pictures held, countMedia() is 3 and max is 6, so the
        // gallery allows six more. With nine held, max is 0 and only the toast appears.
        int max = maxSelect - countMedia();
        if (max <= 0 || max > maxSelect) {
            ToastUtils.showToast("最多选" + maxSelect + "张图片");
        } else {

            // Camera and storage access are requested first. The gallery opens only when all three
            // are granted, and its result comes back to onActivityResult under request code 188.
            new com.tbruyelle.rxpermissions2.RxPermissions(this)
                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            PictureSelector.create(PublishWorksActivity.this)
                                    .openGallery(PictureMimeType.ofAll())
                                    .isWithVideoImage(false)
                                    .maxVideoSelectNum(1)
                                    .maxSelectNum(max)// 最大图片选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .loadImageEngine(GlideImageEngine.getInstance())
                                    .selectionMode(2)// 多选 or 单选
                                    .previewImage(true)// 是否可预览图片
                                    .previewVideo(true)// 是否可预览视频
                                    .enablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .imageFormat(".png")// 拍照保存图片格式后缀
                                    .compress(true)// 是否压缩
                                    .videoQuality(1)// 视频录制质量
                                    .videoMaxSecond(31)// 显示多少秒以内的视频
                                    .videoMinSecond(5)// 显示至少多少秒的视频
                                    .recordVideoSecond(30)//视频秒数录制
                                    .forResult(188);
                        } else {
                            ToastUtils.showToast("您已拒绝权限申请，请前往设置>应用管理>权限管理打开权限");
                        }
                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an accepted result for the picker's request code 188 is handled; anything else
        // leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!StringUtils.isEmpty(list)) {
                for (int index = 0; index < list.size(); index++) {
                    LocalMedia media = list.get(index);
                    // A video is accepted only as the first picked item and only when no pictures
                    // are held yet. Otherwise a toast is shown and that item is skipped while the
                    // loop goes on.
                    if (PictureMimeType.eqVideo(media.getMimeType())) {
                        if (index == 0) {
                            if (countMedia() < 1) {
                                ModelMediaFile mediaFile = new ModelMediaFile();
                                // Ids come from the selection index, so they start at 0 and never
                                // clash with the placeholder's -1.
                                mediaFile.setId(index);
                                mediaFile.setPath(media.getPath());
                                mediaFile.setChecked(media.isChecked());
                                mediaFile.setCompressed(media.isCompressed());
                                mediaFile.setCut(media.isCut());
                                mediaFile.setCompressPath(media.getCompressPath());
                                mediaFile.setCutPath(media.getCutPath());
                                mediaFile.setMimeType(media.getMimeType());
                                mediaFile.setPosition(media.getPosition());
                                mediaFile.setWidth(media.getWidth());
                                mediaFile.setHeight(media.getHeight());
                                mediaFile.setAndroidQToPath(media.getAndroidQToPath());
                                showVideoThumb(mediaFile);
                                // The picture list is reduced to the placeholder alone. The early
                                // return skips showVideoThumb(null) below, which would hide the
                                // video card again.
                                mediaList.clear();
                                addMediaFile(null);
                                this.adapter.replaceData(mediaList);
                                return;
                            } else {
                                ToastUtils.showToast("不能同时选择图片和视频");
                            }
                        } else {
                            ToastUtils.showToast("不能同时选择图片和视频");
                        }
                    } else {
                        //图片
                        ModelMediaFile mediaFile = new ModelMediaFile();
                        mediaFile.setId(index);
                        mediaFile.setPath(media.getPath());
                        mediaFile.setChecked(media.isChecked());
                        mediaFile.setCompressed(media.isCompressed());
                        mediaFile.setCut(media.isCut());
                        mediaFile.setCompressPath(media.getCompressPath());
                        mediaFile.setCutPath(media.getCutPath());
                        mediaFile.setMimeType(media.getMimeType());
                        mediaFile.setPosition(media.getPosition());
                        mediaFile.setWidth(media.getWidth());
                        mediaFile.setHeight(media.getHeight());
                        mediaFile.setAndroidQToPath(media.getAndroidQToPath());
                        // Each picture is inserted just before the placeholder; addMediaFile
                        // enforces the nine-item cap.
                        addMediaFile(mediaFile);
                    }
                }
            }

            // Reached only when no video was accepted. It clears any earlier video and shows the
            // grid again.
            showVideoThumb(null);
            this.adapter.replaceData(mediaList);
        }
    }

    /**
     * Inserts mediaFile at size - 1, the slot just before the trailing placeholder, then applies
     * the placeholder rule: it is present only while fewer than maxSelect pictures exist. Example:
     * eight pictures plus placeholder (size 9); one inserted at index 8 gives size 10 > 9, so the
     * last element, the placeholder, is removed. Passing null only restores the placeholder, as
     * after a delete or a clear; with an empty list, index is -1 and only the placeholder is
     * added. Returns the insertion index.
     */
    private int addMediaFile(ModelMediaFile mediaFile) {
        int size = mediaList.size();
        int index = size - 1;
        boolean hasAddIcon = false;
        for (int i = 0; i < size; i++) {
            if (mediaList.get(i).getId() == -1) {
                hasAddIcon = true;
                break;
            }
        }
        if (mediaFile != null) {
            mediaList.add(index, mediaFile);
        }

        int listSize = mediaList.size();
        int max = maxSelect;
        if (hasAddIcon) {
            if (listSize > max) {
                mediaList.remove(mediaList.size() - 1);
            }
        } else {
            if (listSize < max) {
                ModelMediaFile addIcon = new ModelMediaFile();
                addIcon.setId(-1);
                mediaList.add(addIcon);
            }
        }

        return index;
    }

    /**
     * Counts real pictures by subtracting one when the last element is the placeholder. The loop
     * checks that same last element each time and breaks on the first match, so at most one is
     * subtracted. Example: three pictures plus placeholder give 3, and an empty list gives 0.
     */
    private int countMedia() {
        int size = mediaList.size();
        for (int i = 0; i < size; i++) {
            if (mediaList.get(size - 1).getId() == -1) {
                size--;
                break;
            }
        }

        return size;
    }

    /**
     * Stores the video, or null, in selectedVideo and swaps between the video card and the grid.
     * Glide loads the file path, uses the URL that ImageUrlUtils derives from it as a thumbnail
     * request, and falls back to an error image.
     */
    private void showVideoThumb(ModelMediaFile file) {
        selectedVideo = file;
        if (selectedVideo != null) {
            Glide.with(this)
                    .load(selectedVideo.getPath())
                    .thumbnail(Glide.with(this).load(ImageUrlUtils.getThumbUrl(selectedVideo.getPath())))
                    .error(R.mipmap.thumb_load_error)
                    .into(thumb);

            videoLayout.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the preview only while a video is selected; the card is hidden otherwise.
     */
    @OnClick(R.id.videoLayout)
    public void onVideoViewClicked() {
        if (selectedVideo != null) {
            WorksPreviewVideoActivity.startActivity(this, selectedVideo.getPath(), videoLayout);
        }
    }

    @OnClick(R.id.addSuggestion)
    public void onViewClicked() {

        // Turns the delete badges off before publishing.
        if (selectedVideo == null && mediaList.size() > 0) {
            adapter.setShowDelete(false);
            adapter.notifyDataSetChanged();
        }

        String content = inputText.getText().toString();

        // Stops when there is no picture, no video and the text is blank.
        if (countMedia() < 1 && DataMaskUtils.isBlank(content) && selectedVideo == null) {
            ToastUtils.showToast("您还没有添加要发布的内容");
            return;
        }

        List<String> imageList = new ArrayList<>();
        showLoading(true);
        if (selectedVideo != null) {
            // Pictures are dropped on the video route, so only the video is sent.
            mediaList.clear();

            // Below Android Q the video is compressed first. From Q on it is uploaded as is, using
            // AndroidQToPath when that is non-empty and the plain path otherwise.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                compressVideo(selectedVideo.getPath());
            } else {
                uploadVideo(StringUtils.isNotEmpty(selectedVideo.getAndroidQToPath()) ? selectedVideo.getAndroidQToPath() : selectedVideo.getPath());
            }

        } else {

            for (int i = 0; i < mediaList.size(); i++) {
                ModelMediaFile file = mediaList.get(i);
                Timber.d("w:" + file.getWidth() + ",  h:" + file.getHeight());
                // Only compressed copies are uploaded, so a picture without a compress path is
                // skipped.
                if (file.getId() != -1 && StringUtils.isNotEmpty(file.getCompressPath())) {
                    imageList.add(file.getCompressPath());
                }
            }

            if (imageList.size() > 0) {
                uploadImages(content, imageList);
            } else {
                // With no uploadable pictures, the text is published with an empty file list.
                publishWorks(content, new ArrayList<>(), 0);
            }
        }

    }

    /**
     * Compresses the video into StorageUtils.getVideoDirectory(), then uploads the output path if
     * that file exists. A missing output or an error hides the loading state and shows a toast
     * instead.
     */
    private void compressVideo(String videoUrl) {

        addSuggestion.setText("正在压缩");
        // Compression runs on the scheduler passed to subscribeOn(); the result is observed on the one
        // passed to observeOn(). Its subscription is stored in disposable so that onDestroy can release
        // it.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String filePath = SiliCompressor.with(getApplicationContext()).compressVideo(videoUrl, StorageUtils.getVideoDirectory());
            emitter.onNext(filePath);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Observer<String>() {
            @Override
            public void onNext(String bitmap) {
                Timber.d("compressorVideo onNext bitmap: " + bitmap);
                File file = new File(bitmap);
                // The compressor's returned path is checked on disk before uploading.
                if (file.exists()) {
                    uploadVideo(bitmap);
                } else {
                    showLoading(false);
                    showToast("压缩失败，请重试: " + bitmap);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable subscription) {
                disposable = subscription;
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                // Restores the button label that compressVideo changed at its start.
                addSuggestion.setText("发布");
                showToast("压缩失败，请重试：" + e.getMessage());
                Timber.d("startTimingInfo onError e: " + e.getMessage());
            }

        });
    }

    /**
     * Starts one upload per file immediately, tagging each with its list position. URLs collect in
     * imageUrls in the order the success callbacks arrive, and publishWorks runs once their count
     * reaches the number of files. For example, three paths publish on the third success.
     */
    private void uploadImages(String content, List<String> filePaths) {
        List<String> imageUrls = new ArrayList<>();

        for (int position = 0; position < filePaths.size(); position++) {

            String filePath = filePaths.get(position);
            UploadTask task = new UploadTask(UploadManager.TYPE_IMAGE, PathUtils.getFileName(filePath), filePath);

            UploadManager.getInstance().uploadImage(ImageUrlUtils.getUploadBucket(), position, task, new UploadManager.UploadListener() {

                @Override
                public void onProgress(int position, long onProgress, long totalSize) {
                    Timber.e("position = " + position + " onProgress = " + onProgress);
                }

                @Override
                public void onFailure(int position, String key) {
                    showLoading(false);
                    Timber.e("position = " + position);
                    showToast("上传作品失败: " + key);
                }

                @Override
                public void onSuccess(int position, String key, String addr) {
                    Timber.e("position = " + position + " imageUrl = " + addr + "\n uploadPath = " + key);
                    imageUrls.add(addr);
                    if (imageUrls.size() >= filePaths.size()) {
                        publishWorks(content, imageUrls, 0);
                    }
                }
            });
        }
    }

    /**
     * Uploads one video with position 0 and shows progress on the publish button. On success, the
     * single URL is published with fileType 1, together with the text read from inputText at that
     * moment.
     */
    private void uploadVideo(String filePath) {
        showLoading(true);
        Timber.e("filePath = " + filePath);
        addSuggestion.setText("开始上传");
        UploadTask task = new UploadTask(UploadManager.TYPE_VIDEO, PathUtils.getFileName(filePath), filePath);

        UploadManager.getInstance().uploadVideo(ImageUrlUtils.getUploadBucket(), 0, task, new UploadManager.UploadListener() {

            @Override
            public void onProgress(int position, long onProgress, long totalSize) {
                Timber.e("position = " + position + " onProgress = " + onProgress + " totalSize = " + totalSize);

                // Skips the label while the total is unknown, which also avoids a zero divisor.
                // Pattern 0% scales the ratio by 100: 512 of 2048 bytes gives (25%), and 1 of 3
                // gives (33.33%), with up to two decimals rounded half up.
                if (totalSize > 0) {
                    DecimalFormat df1 = new DecimalFormat("0%");
                    df1.setMaximumFractionDigits(2);
                    df1.setRoundingMode(RoundingMode.HALF_UP);
                    String str = "(" + df1.format((onProgress * 1.0d) / (totalSize * 1.0d)) + ")";
                    addSuggestion.setText("正在上传" + str);
                }
            }

            @Override
            public void onFailure(int position, String key) {
                showLoading(false);
                addSuggestion.setText("发布");
                Timber.e("position = " + position);
                showToast("上传作品失败: " + filePath + "---" + key);
            }

            @Override
            public void onSuccess(int position, String key, String addr) {
                Timber.e("position = " + position + " imageUrl = " + addr + "\n uploadPath = " + key);
                List<String> imageUrls = new ArrayList<>();
                imageUrls.add(addr);
                String content = inputText.getText().toString();
                publishWorks(content, imageUrls, 1);
            }
        });
    }

    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Wraps each URL in a ModelWorksFile tagged with fileType (0 for pictures or none, 1 for
     * video) and submits them with the text. ResultObserver reports the answer through onFailure,
     * where code 1 counts as success.
     */
    private void publishWorks(String content, List<String> filePaths, int fileType) {
        List<ModelWorksFile> files = new ArrayList<>();

        for (int i = 0; i < filePaths.size(); i++) {
            ModelWorksFile file = new ModelWorksFile();
            file.setFileUrl(filePaths.get(i));
            file.setFileType(fileType);
            files.add(file);
        }

        CadreApiRepository.getInstance().submitWorks(content, files).compose(bindToLifecycle())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, Object data) {
                        showLoading(false);
                        if (code == 1) {
                            ToastUtils.showToast("添加成功");
                            // After 1500 ms, posts the new-work event on the default EventBus and
                            // closes the screen.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MessageEvent<String> event = new MessageEvent<>("EVENT_MESSAGE_NEW_WORK_CREATED");
                                    EventBus.getDefault().post(event);

                                    finish();
                                }
                            }, 1500);
                        } else {
                            Timber.e(msg);
                            showToast(msg);
                        }
                    }
                });
    }
}
