/*
 * Renders a sectioned health-news home list. Header rows come from head_list_layout and show the
 * section title, and content rows use item_news_small. Each content row shows title, read count,
 * source and creation time, then switches on the info type: 0 and 1 use an optional small cover,
 * with 1 also showing the link marker, and 2 shows the video layout with its own cover. Glide
 * loads each cover with a reduced thumbnail first and an error image on failure, without a
 * placeholder.
 */
package com.garroren.view.assist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelLifeHealth;
import com.garroren.model.entity.ModelSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

/**
 * 保持健康首页
 */
public class KeepHealthyHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelLifeHealth>, BaseViewHolder> {

    public KeepHealthyHomeAdapter(List<ModelSection<ModelLifeHealth>> data) {
        // The first layout serves content rows and the second serves section headers, and data is
        // the initial mixed list of headers and entries.
        super(R.layout.item_news_small, R.layout.head_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSection<ModelLifeHealth> item) {
        // Only non-header rows reach here, and their entity sits in item.t.
        ModelLifeHealth lifeHealth = item.t;
        helper.setText(butterknife.R.id.title, lifeHealth.getTitle());
        helper.setText(R.id.count, "阅" + lifeHealth.getBrowseCount());
        helper.setText(R.id.comment, "评" + lifeHealth.getCommentCount());
        helper.setText(R.id.like, "赞" + lifeHealth.getPraiseCount());
        // Comment and like counts are set but kept hidden, leaving only the read count on screen.
        helper.setGone(R.id.comment, false);
        helper.setGone(R.id.like, false);

        // When the entity has no source, a fixed label stands in as the author text.
        helper.setText(R.id.author, StringUtils.isNotEmpty(lifeHealth.getSource())
                ? lifeHealth.getSource() : "示例资讯中心");
        helper.setText(R.id.date, lifeHealth.getCreatorTime());
        // Reset first so a recycled row never keeps the link marker of a previous item; type 1
        // re-shows it below.
        helper.setGone(R.id.link, false);
        String imgUrl;
        switch (lifeHealth.getInfoType()) {
            // Falls through into case 0 on purpose, so a type 1 item gets the link marker plus the
            // same cover handling as type 0. Other infoType values hit no case.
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
                            .error(R.mipmap.thumb_load_error)
                            .into((ImageView) helper.getView(R.id.small_thumb));

                    helper.setGone(R.id.small_thumb, true);
                }
                helper.setGone(R.id.videoLayout, false);
                break;
            case 2:
                //视频

                helper.setGone(R.id.videoLayout, true);
                // Video rows use the thumb inside the video layout, so the small thumbnail is
                // hidden.
                helper.setGone(R.id.small_thumb, false);

                imgUrl = lifeHealth.getCoverPhoto();
                Glide.with(helper.itemView)
                        .load(imgUrl)
                        .thumbnail(Glide.with(helper.itemView)
                                .load(ImageUrlUtils.getThumbUrl(imgUrl)))
                        .error(R.mipmap.thumb_load_error)
                        .into((ImageView) helper.getView(R.id.thumb));

                break;
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ModelSection<ModelLifeHealth> item) {
        // Header rows only set their title text from item.header.
        helper.setText(R.id.titleText, item.header);
    }
}
