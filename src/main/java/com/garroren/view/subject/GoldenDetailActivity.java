/*
 * Shows one item's detail by reusing the notice detail screen while loading its data from the
 * golden-info endpoint. The parent reads the intent, then sourceType is set to 14, and
 * requestNotice is redirected to fetchDetail. The response is wrapped in UIModelNewsDetail so the
 * parent's showDetail can render it.
 */
package com.garroren.view.subject;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.model.entity.ModelGolden;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.view.news.NoticeDetailActivity;

public class GoldenDetailActivity extends NoticeDetailActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoldenDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Assigned after super.parseIntent so that this value replaces whatever the parent set.
        sourceType = 14;
    }

    @Override
    protected void requestNotice() {
        fetchDetail();
    }

    protected void fetchDetail() {
        CadreApiRepository.getInstance()
                .getGoldenInfo(noticeId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelGolden>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelGolden entity) {
                        GoldenDetailActivity.this.showLoading(false);
                        // 1: request succeeded
                        if (code == 1) {
                            UIModelNewsDetail uiData = new UIModelNewsDetail(entity);
                            GoldenDetailActivity.this.showDetail(uiData);
                        } else {
                            GoldenDetailActivity.this.showToast(msg);
                        }
                    }
                });
    }
}
