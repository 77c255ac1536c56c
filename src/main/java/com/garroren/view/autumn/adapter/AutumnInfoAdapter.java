/*
 * Binds each periodical journal to a news-style row. A row holds the title, the read, comment and
 * like counts each behind a one-character prefix, the source or a fixed fallback, and the date.
 * infoType chooses whether the link mark or the video layout appears, and the cover goes into the
 * video thumb for video rows and into the small thumb otherwise.
 */
package com.garroren.view.autumn.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelPeriodicalJournalInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

/**
 * Journal rows in the news-style layout: infoType 0 plain, 1 external link, 2 video.
 */
public class AutumnInfoAdapter extends BaseQuickAdapter<ModelPeriodicalJournalInfo, BaseViewHolder> {

    public AutumnInfoAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelPeriodicalJournalInfo item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.count, "阅" + item.getBrowseCount());
        helper.setText(R.id.comment, "评" + item.getCommentCount());
        helper.setText(R.id.like, "赞" + item.getPraiseCount());
        helper.setText(R.id.author, StringUtils.isNotEmpty(item.getSource()) ? item.getSource() : "示例单位");
        helper.setText(R.id.date, item.getCreatorTime());
        // BaseViewHolder.setGone shows the view when its flag is true, so the link mark appears
        // only for infoType 1.
        helper.setGone(R.id.link, item.getInfoType() == 1);

        boolean video = item.getInfoType() == 2;
        helper.setGone(R.id.videoLayout, video);
        // The small thumb shows only for non-video rows that have a cover.
        helper.setGone(R.id.small_thumb, !video && StringUtils.isNotEmpty(item.getCoverPhoto()));
        if (StringUtils.isNotEmpty(item.getCoverPhoto())) {
            // The request for the thumb URL derived from the cover draws first while the full
            // cover loads, and a failed load shows the error image.
            Glide.with(helper.itemView).load(item.getCoverPhoto())
                    .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())))
                    .error(R.mipmap.thumb_load_error)
                    .into((ImageView) helper.getView(video ? R.id.thumb : R.id.small_thumb));
        }
    }
}
