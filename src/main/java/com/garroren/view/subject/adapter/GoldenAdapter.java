/*
 * Binds ModelGolden items into item_news_small rows of a BaseQuickAdapter list. The info type
 * decides whether a row is plain, marked as a link, or shown as a video. Each bind sets the title,
 * counters, source and date, then changes which views are visible and starts the Glide image
 * loads. Rows are recycled, so for types 0, 1 and 2 the views shown for one type are hidden again
 * when a row is bound as another type.
 */
package com.garroren.view.subject.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelGolden;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class GoldenAdapter extends BaseQuickAdapter<ModelGolden, BaseViewHolder> {

    public GoldenAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelGolden item) {
        helper.setText(R.id.title, item.getTitle());
        // Each count is shown after a one-character label, so a browse count of 12 shows as that
        // label followed by 12.
        helper.setText(R.id.count, "阅" + item.getBrowseCount());
        helper.setText(R.id.comment, "评" + item.getCommentCount());
        helper.setText(R.id.like, "赞" + item.getPraiseCount());
        // In this adapter library setGone(id, false) makes the view GONE and true makes it
        // VISIBLE, so the comment and like counters stay hidden in this list.
        helper.setGone(R.id.comment, false);
        helper.setGone(R.id.like, false);

        // An empty source falls back to a fixed institution label.
        helper.setText(R.id.author, StringUtils.isNotEmpty(item.getSource()) ? item.getSource() : "示例机构");
        helper.setText(R.id.date, item.getCreatorTime());
        helper.setGone(R.id.link, false);
        // Types 0 and 1 go on to the cover logic below. Type 2 returns after its video branch, and
        // any other value returns with only the text set.
        switch (item.getInfoType()) {
            case 0:
                break;
            case 2:
                helper.setGone(R.id.videoLayout, true);
                helper.setGone(R.id.small_thumb, false);
                // Glide loads the full cover with a smaller thumbnail URL as an early preview, and
                // shows the error image if the load fails.
                Glide.with(helper.itemView).load(item.getCoverPhoto()).thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto()))).error(R.mipmap.thumb_load_error).into((ImageView) helper.getView(R.id.thumb));

                return;
            case 1:
                helper.setGone(R.id.link, true);
                break;
            default:
                return;
        }
        if (StringUtils.isEmpty(item.getCoverPhoto())) {
            helper.setGone(R.id.small_thumb, false);
        } else {
            Glide.with(helper.itemView).load(item.getCoverPhoto()).thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto()))).error(R.mipmap.thumb_load_error).into((ImageView) helper.getView(R.id.small_thumb));
            helper.setGone(R.id.small_thumb, true);
        }
        helper.setGone(R.id.videoLayout, false);
    }
}
