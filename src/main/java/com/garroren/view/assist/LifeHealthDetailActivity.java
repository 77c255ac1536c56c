/*
 * Reuses the NoticeDetailActivity screen for a single life-health entry. It sets its own
 * sourceType after the parent has parsed the intent, and replaces the parent's notice request with
 * one that fetches the entry by noticeId, converts it into UIModelNewsDetail and passes it to
 * showDetail.
 */
package com.garroren.view.assist;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelLifeHealth;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.view.news.NoticeDetailActivity;

public class LifeHealthDetailActivity extends NoticeDetailActivity {

    public static void start(Context context, String id) {
        Intent i = new Intent(context, LifeHealthDetailActivity.class);
        i.putExtra("id", id);
        context.startActivity(i);
    }

    @Override
    public void parseIntent(Intent i) {
        super.parseIntent(i);
        // Assigned after super.parseIntent so this value is the one left in place.
        sourceType = 13;
    }

    @Override
    protected void requestNotice() {
        // 获取详情
        requestDetail();
    }

    protected void requestDetail() {
        final CadreApiRepository apiRepository = CadreApiRepository.getInstance();
        apiRepository.getLifeHealthInfo(noticeId).compose(bindToLifecycle()).subscribe(new ResultObserver<ModelLifeHealth>() {
            @Override
            public void onFailure(@NonNull int requestCode, String msg, ModelLifeHealth response) {
                showLoading(false);
                // Code 1 counts as success; any other code only shows msg as a toast.
                if (requestCode == 1) {
                    showDetail(new UIModelNewsDetail(response));
                } else {
                    showToast(msg);
                }
            }
        });
    }

}
