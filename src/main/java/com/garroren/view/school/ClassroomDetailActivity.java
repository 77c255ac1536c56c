/*
 * Shows a hand-school item in the inherited notice detail screen. start puts the item id in the
 * "id" extra, and parseIntent sets sourceType to 15 after the parent has handled the intent. The
 * parent's requestNotice hook is redirected to loadDetail. That method fetches the item by
 * noticeId, wraps it in UIModelNewsDetail and renders it through showDetail.
 */
package com.garroren.view.school;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.model.entity.ModelHandSchool;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.view.news.NoticeDetailActivity;

public class ClassroomDetailActivity extends NoticeDetailActivity {
    /**
     * 打开新闻详情
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ClassroomDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Assigned after super.parseIntent so this value replaces anything the parent set.
        sourceType = 15;
    }

    @Override
    protected void requestNotice() {
        loadDetail();
    }

    protected void loadDetail() {
        // bindToLifecycle ties the subscription to the activity lifecycle, so the callback does
        // not fire for a screen that has been torn down.
        CadreApiRepository.getInstance().getHandSchoolInfo(noticeId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelHandSchool>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelHandSchool data) {
                        showLoading(false);
                        // Every result arrives through onFailure. Code 1 is treated as success and
                        // the item is rendered, while any other code shows msg as a toast. The
                        // loading indicator is hidden in both cases.
                        if (code == 1) {
                            showDetail(new UIModelNewsDetail(data));
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }
}
