/*
 * A detail screen that picks one of three server endpoints by the page type in its intent. It
 * wraps the reply in a UIModelNewsDetail and shows it through NewsDetailActivity2's showDetail.
 * The base class drives loading through loadNewsDetail, which switches on typeId. Each loader
 * hides the loading state, then either shows the detail or toasts the server message. Only the
 * party-action and news paths also show a like count and mark.
 */
package com.garroren.view.silvergoose;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelLearnData;
import com.garroren.model.entity.ModelNews;
import com.garroren.model.entity.ModelPartyAction;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.view.news.NewsDetailActivity2;

public class DepartDetailActivity extends NewsDetailActivity2 {


    /**
     * 6 党建活动， 7 党建资讯， 8 学习园地
     */
    public static void start(Context context, String id, int pageType) {
        // parseIntent reads "pageType" here. The "id" extra is left to the parent's parseIntent.
        Intent starter = new Intent(context, DepartDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("pageType", pageType);
        context.startActivity(starter);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Runs after super.parseIntent, so this value of typeId is the one in effect. A missing
        // extra gives 6.
        typeId = intent.getIntExtra("pageType", 6);
    }

    @Override
    protected void loadNewsDetail() {
        // Any typeId other than 6, 7 or 8 starts no request.
        switch (typeId) {
            case 6:
                loadPartyAction();
                break;
            case 7:
                loadNews();
                break;
            case 8:
                loadLearnData();
                break;
        }
    }

    protected void loadPartyAction() {
        CadreApiRepository.getInstance()
                .getPartyActionInfo(newsId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelPartyAction>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelPartyAction obj) {
                        showLoading(false);
                        // ResultObserver sends every outcome to onFailure, and code 1 means
                        // success. Any other code only shows msg as a toast.
                        if (code == 1) {
                            UIModelNewsDetail detail = new UIModelNewsDetail(obj);
                            showDetail(detail);
                            // Shows the like count and whether the user has already liked the
                            // item.
                            showLikeState(obj.getPraiseCount(), obj.isPraiseMark());
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    protected void loadNews() {
        CadreApiRepository.getInstance()
                .getPartyNewsInfo(newsId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelNews>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelNews obj) {
                        showLoading(false);
                        if (code == 1) {
                            UIModelNewsDetail detail = new UIModelNewsDetail(obj);
                            showDetail(detail);
                            showLikeState(obj.getPraiseCount(), obj.isPraiseMark());
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    protected void loadLearnData() {
        CadreApiRepository.getInstance()
                .getLearnDataInfo(newsId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelLearnData>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelLearnData obj) {
                        showLoading(false);
                        // Same success check as the other loaders, but this path sets no like
                        // state.
                        if (code == 1) {
                            UIModelNewsDetail detail = new UIModelNewsDetail(obj);
                            showDetail(detail);
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }
}
