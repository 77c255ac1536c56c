/*
 * Fills one item_news_small row per health-news entity with its title, counters, source and
 * creation time, then picks the image layout from the info type. Types 0 and 1 show an optional
 * small cover thumbnail, and type 1 also reveals the link marker. Type 2 shows the video layout
 * and loads the cover into its thumb view. Every image goes through Glide with a reduced thumbnail
 * URL first, a default placeholder while loading, and an error image on failure.
 */
package com.garroren.view.assist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelLifeHealth;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class KeepHealthyAdapter extends BaseQuickAdapter<ModelLifeHealth, BaseViewHolder> {

    public KeepHealthyAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelLifeHealth lifeHealth) {
        helper.setText(butterknife.R.id.title, lifeHealth.getTitle());
        helper.setText(R.id.count, "阅" + lifeHealth.getBrowseCount());
        helper.setText(R.id.comment, "评" + lifeHealth.getCommentCount());
        helper.setText(R.id.like, "赞" + lifeHealth.getPraiseCount());
        // The comment and like texts are filled but then hidden, so only the read count is visible
        // in the row.
        helper.setGone(R.id.comment, false);
        helper.setGone(R.id.like, false);

        // Uses a fixed fallback label when the entity's source is empty.
        helper.setText(R.id.author, StringUtils.isNotEmpty(lifeHealth.getSource())
                ? lifeHealth.getSource() : "示例资讯中心");
        helper.setText(R.id.date, lifeHealth.getCreatorTime());
        // Hidden before the switch because rows are recycled and could still show the marker from
        // an earlier item; only type 1 turns it back on.
        helper.setGone(R.id.link, false);
        String imgUrl;
        switch (lifeHealth.getInfoType()) {
            // There is no break here, so type 1 shows the link marker and then falls through to
            // the type 0 cover handling. An infoType outside 0, 1 and 2 matches no case, and only
            // the fields set above apply.
            case 1:
                //转载资讯类型 0原创1转载

                helper.setGone(R.id.link, true);
                //继续按原创处理
            case 0:
                //原创

                if (StringUtils.isEmpty(lifeHealth.getCoverPhoto())) {
                    helper.setGone(R.id.small_thumb, false);
                } else {
                    imgUrl = lifeHealth.getCoverPhoto();
                    Glide.with(helper.itemView)
                            .load(imgUrl)
                            .thumbnail(Glide.with(helper.itemView)
                                    .load(ImageUrlUtils.getThumbUrl(imgUrl)))
                            .placeholder(R.mipmap.thumb_load_default)
                            .error(R.mipmap.thumb_load_error)
                            .into((ImageView) helper.getView(R.id.small_thumb));

                    helper.setGone(R.id.small_thumb, true);
                }
                helper.setGone(R.id.videoLayout, false);
                break;
            case 2:
                //视频

                helper.setGone(R.id.videoLayout, true);
                // Video rows hide the small thumbnail and load the cover into the thumb view
                // inside the video layout instead.
                helper.setGone(R.id.small_thumb, false);

                imgUrl = lifeHealth.getCoverPhoto();
                Glide.with(helper.itemView)
                        .load(imgUrl)
                        .thumbnail(Glide.with(helper.itemView)
                                .load(ImageUrlUtils.getThumbUrl(imgUrl)))
                        .placeholder(R.mipmap.thumb_load_default)
                        .error(R.mipmap.thumb_load_error)
                        .into((ImageView) helper.getView(R.id.thumb));

                break;
        }
    }
}
