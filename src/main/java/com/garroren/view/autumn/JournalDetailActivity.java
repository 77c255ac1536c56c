/*
 * Shows one periodical journal on the inherited notice detail screen. start passes the journal id
 * under the "id" key, and requestNotice is overridden to fetch the journal by the inherited
 * noticeId rather than a notice. A code-1 answer is wrapped in UIModelNewsDetail and handed to the
 * inherited showDetail, while other codes only toast the message.
 */
package com.garroren.view.autumn;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelPeriodicalJournalInfo;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.news.NoticeDetailActivity;

/**
 * Reuses the notice detail screen for one periodical journal (GET Periodical/info/{id}).
 */
public class JournalDetailActivity extends NoticeDetailActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, JournalDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // super runs first so the sourceType assigned below is the value that stays.
        super.parseIntent(intent);
        // The content-type id left free between the classroom (15) and notice (17) detail pages.
        sourceType = 16;
    }

    @Override
    protected void requestNotice() {
        CadreApiRepository.getInstance().getPeriodicalJournalInfo(noticeId).compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelPeriodicalJournalInfo>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelPeriodicalJournalInfo info) {
                        showLoading(false);
                        if (code == 1) {
                            showDetail(new UIModelNewsDetail(info));
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }
}
