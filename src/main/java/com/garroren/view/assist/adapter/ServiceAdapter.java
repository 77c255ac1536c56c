/*
 * Fills one item_news_small row per service entity with title, counters, source and creation time,
 * then lays out the image by info type. Types 0 and 1 use an optional small cover, with type 1
 * also showing the link marker, while type 2 shows the video layout and its cover thumb. Glide
 * loads each cover from a reduced thumbnail URL first, shows a default placeholder while loading
 * and an error image on failure.
 */
package com.garroren.view.assist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class ServiceAdapter extends BaseQuickAdapter<ModelService, BaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelService service) {
        helper.setText(butterknife.R.id.title, service.getTitle());
        helper.setText(R.id.count, "阅" + service.getBrowseCount());
        helper.setText(R.id.comment, "评" + service.getCommentCount());
        helper.setText(R.id.like, "赞" + service.getPraiseCount());
        // Both texts are filled and then hidden, so rows display only the read count.
        helper.setGone(R.id.comment, false);
        helper.setGone(R.id.like, false);

        // Falls back to a fixed label as the author when the service has no source.
        helper.setText(R.id.author, StringUtils.isNotEmpty(service.getSource())
                ? service.getSource() : "示例资讯中心");
        helper.setText(R.id.date, service.getCreatorTime());
        // Cleared before the switch because the row may be recycled from a type 1 item; only type
        // 1 sets it visible again.
        helper.setGone(R.id.link, false);
        String imgUrl;
        switch (service.getInfoType()) {
            // No break: a type 1 service shows the link marker and then runs the type 0 cover
            // logic. Values other than 0, 1 and 2 match no case.
            case 1:
                //转载资讯类型 0原创1转载

                helper.setGone(R.id.link, true);
                //继续按原创处理
            case 0:
                //原创

                if (StringUtils.isEmpty(service.getCoverPhoto())) {
                    helper.setGone(R.id.small_thumb, false);
                } else {
                    imgUrl = service.getCoverPhoto();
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
                // Video rows swap the small thumbnail for the thumb inside the video layout.
                helper.setGone(R.id.small_thumb, false);

                imgUrl = service.getCoverPhoto();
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
