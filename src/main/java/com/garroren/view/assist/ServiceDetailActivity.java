/*
 * Shows one service entry in the NoticeDetailActivity screen. After the parent parses the intent
 * it sets sourceType to 12, and its requestNotice override loads the entry with
 * getServiceInfo(noticeId) and wraps it in UIModelNewsDetail for showDetail.
 */
package com.garroren.view.assist;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelService;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.view.news.NoticeDetailActivity;

public class ServiceDetailActivity extends NoticeDetailActivity {

    public static void start(Context context, String id) {
        Intent i = new Intent(context, ServiceDetailActivity.class);
        i.putExtra("id", id);
        context.startActivity(i);
    }

    @Override
    public void parseIntent(Intent i) {
        super.parseIntent(i);
        // Assigned after super.parseIntent so this value is the one left in place.
        sourceType = 12;
    }

    @Override
    protected void requestNotice() {
        // 获取详情
        requestDetail();
    }

    protected void requestDetail() {
        final CadreApiRepository apiRepository = CadreApiRepository.getInstance();
        apiRepository.getServiceInfo(noticeId).compose(bindToLifecycle()).subscribe(new ResultObserver<ModelService>() {
            @Override
            public void onFailure(@NonNull int requestCode, String msg, ModelService response) {
                showLoading(false);
                // Code 1 counts as success; other codes only show msg in a toast.
                if (requestCode == 1) {
                    showDetail(new UIModelNewsDetail(response));
                } else {
                    showToast(msg);
                }
            }
        });
    }

}
