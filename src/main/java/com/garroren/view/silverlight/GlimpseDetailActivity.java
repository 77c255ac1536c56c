/*
 * Reuses the news detail screen for a glimpse record. start passes the record id and a page type.
 * parseIntent lets the parent read its extras first and then sets typeId. loadNewsDetail fetches
 * the glimpse, wraps it in a UIModelNewsDetail for showDetail, and shows its like count and liked
 * state.
 */
package com.garroren.view.silverlight;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelGlimpse;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.view.news.NewsDetailActivity2;

import timber.log.Timber;

public class GlimpseDetailActivity extends NewsDetailActivity2 {

    public static void start(Context from, String newsId, int typeId) {
        Intent intent = new Intent(from, GlimpseDetailActivity.class);
        intent.putExtra("id", newsId);
        intent.putExtra("pageType", typeId);
        from.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // The parent runs first, so the typeId set below overrides any value it assigned.
        super.parseIntent(intent);

        // 5 is used only when the extra is absent; start always writes one.
        typeId = intent.getIntExtra("pageType", 5);
    }

    @Override
    protected void loadNewsDetail() {
        CadreApiRepository.getInstance().getGlimpse(newsId).compose(bindToLifecycle()).subscribe(new ResultObserver<ModelGlimpse>() {

            @Override
            public void onFailure(@NonNull int code, String msg, ModelGlimpse model) {
                showLoading(false);
                // code 1 is the success path. Otherwise the error is only logged, and the loading
                // indicator is hidden in both cases.
                if (code == 1) {
                    showDetail(new UIModelNewsDetail(model));
                    showLikeState(model.getPraiseCount(), model.isPraiseMark());
                } else {
                    Timber.e(msg);
                }
            }
        });
    }
}
