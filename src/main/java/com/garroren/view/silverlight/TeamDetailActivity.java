/*
 * Shows one team record in the notice detail screen. parseIntent keeps the team id, and the
 * override of requestNotice sends loading to loadTeamDetail. That method fetches the team and
 * passes it as a UIModelNewsDetail to showDetail, or shows the error message as a toast.
 */
package com.garroren.view.silverlight;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelTeam;
import com.garroren.model.entity.UIModelNewsDetail;
import com.garroren.repository.CadreApiRepository;
import com.garroren.net.ResultObserver;
import com.garroren.view.news.NoticeDetailActivity;

public class TeamDetailActivity extends NoticeDetailActivity {

    private String teamId = "";

    public static void start(Context from, String id, String title) {
        Intent intent = new Intent(from, TeamDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        from.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // super.parseIntent is not called, so none of the parent's intent handling runs here; only
        // the id is stored.
        teamId = intent.getStringExtra("id");
        intent.getStringExtra("title");

        sourceType = 11;
    }

    @Override
    protected void requestNotice() {
        loadTeamDetail();
    }

    protected void loadTeamDetail() {
        // code 1 is the success path. Unlike the example and glimpse detail screens, no like state
        // is shown, and a failure is toasted rather than only logged.
        CadreApiRepository.getInstance().getTeamInfo(teamId).compose(bindToLifecycle()).subscribe(new ResultObserver<ModelTeam>() {

            @Override
            public void onFailure(@NonNull int code, String msg, ModelTeam model) {
                showLoading(false);
                if (code == 1) {
                    showDetail(new UIModelNewsDetail(model));
                } else {
                    showToast(msg);
                }
            }
        });
    }

}
