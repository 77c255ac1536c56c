/*
 * Shows a school work in the inherited news detail screen. start passes the id and a pageType.
 * parseIntent stores pageType in typeId after the parent has read the intent. The parent's
 * loadNewsDetail hook is redirected to loadWorks, which fetches the work by newsId, renders it as
 * UIModelNewsDetail and then shows its like count and whether the user has liked it.
 */
package com.garroren.view.school;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.model.entity.ModelSchoolWorks;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.view.news.NewsDetailActivity2;

public class SchoolDetailActivity extends NewsDetailActivity2 {

    /**
     * 打开新闻详情
     */
    public static void start(Context context, String id, int pageType) {
        Intent intent = new Intent(context, SchoolDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Falls back to 4 only when the extra is absent; start always supplies one.
        typeId = intent.getIntExtra("pageType", 4);
    }

    @Override
    protected void loadNewsDetail() {
        loadWorks();
    }

    protected void loadWorks() {
        CadreApiRepository.getInstance().getSchoolWorks(newsId)
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<ModelSchoolWorks>() {
                    @Override
                    public void onFailure(@NonNull int code, String msg, ModelSchoolWorks data) {
                        showLoading(false);
                        // Code 1 is the success case. The detail is shown first, then the like
                        // state from praiseCount and praiseMark. Any other code is shown to the
                        // user as a toast.
                        if (code == 1) {
                            showDetail(new UIModelNewsDetail(data));
                            showLikeState(data.getPraiseCount(), data.isPraiseMark());
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }
}
