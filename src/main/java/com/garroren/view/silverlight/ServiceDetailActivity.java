/*
 * Shows the detail screen for an item fetched with getGlimpse in place of the parent's news detail
 * request, then passes the result to the parent's display and like-state methods. start is the
 * entry point and puts the id and page type into the intent.
 */
package com.garroren.view.silverlight;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.model.entity.ModelGlimpse;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.view.news.NewsDetailActivity2;

import timber.log.Timber;

public class ServiceDetailActivity extends NewsDetailActivity2 {
    public static void start(Context context, String id, int pageType) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Reads the page type after the parent has parsed the intent, falling back to 5 when the
        // extra is absent.
        typeId = intent.getIntExtra("pageType", 5);
    }

    @Override
    protected void loadNewsDetail() {
        CadreApiRepository.getInstance().getGlimpse(newsId)
            .compose(bindToLifecycle())
            .subscribe(new ResultObserver<ModelGlimpse>() {
                @Override
                public void onFailure(@NonNull int code, String message, ModelGlimpse entity) {
                    showLoading(false);
                    // Only code 1 builds a detail view; any other code is only logged.
                    if (code == 1) {
                        UIModelNewsDetail data = new UIModelNewsDetail(entity);
                        showDetail(data);
                        // Like state comes from the raw entity, not from the converted UI model.
                        showLikeState(entity.getPraiseCount(), entity.isPraiseMark());
                    } else {
                        Timber.e(message);
                    }
                }
            });
    }
}
