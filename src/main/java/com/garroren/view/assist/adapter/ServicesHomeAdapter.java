/*
 * Renders a sectioned service home list. Header rows come from head_list_layout and show the
 * section title, and content rows use item_news_small. Content rows show title, read count, source
 * and creation time, then switch on info type: 0 and 1 use an optional small cover, with 1 adding
 * the link marker, and 2 shows the video layout with its cover thumb. Glide loads each cover via a
 * reduced thumbnail URL first, with a default placeholder while loading and an error image on
 * failure.
 */
package com.garroren.view.assist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelSection;
import com.garroren.model.entity.ModelService;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

public class ServicesHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelService>, BaseViewHolder> {

    public ServicesHomeAdapter(List<ModelSection<ModelService>> data) {
        // The first layout is used for content rows and the second for section headers, and data
        // is the initial list mixing both.
        super(R.layout.item_news_small, R.layout.head_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSection<ModelService> item) {
        // The base section adapter calls this only for non-header rows, whose entity is item.t.
        ModelService service = item.t;
        helper.setText(butterknife.R.id.title, service.getTitle());
        helper.setText(R.id.count, "阅" + service.getBrowseCount());
        helper.setText(R.id.comment, "评" + service.getCommentCount());
        helper.setText(R.id.like, "赞" + service.getPraiseCount());
        // The comment and like texts are set but hidden, so only the read count stays visible.
        helper.setGone(R.id.comment, false);
        helper.setGone(R.id.like, false);

        // Uses a fixed label as the author when the service's source is empty.
        helper.setText(R.id.author, StringUtils.isNotEmpty(service.getSource())
                ? service.getSource() : "示例资讯中心");
        helper.setText(R.id.date, service.getCreatorTime());
        // Reset before the switch so a recycled row drops any link marker from its previous item;
        // type 1 shows it again.
        helper.setGone(R.id.link, false);
        String imgUrl;
        switch (service.getInfoType()) {
            // Intentional fall-through into case 0, so type 1 rows get the link marker and the
            // same cover handling as originals. Other infoType values reach no case.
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
                // Video rows hide the small thumbnail and load the cover into the thumb view of
                // the video layout instead.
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

    @Override
    protected void convertHead(BaseViewHolder helper, ModelSection<ModelService> item) {
        // Header rows only set the section title from item.header.
        helper.setText(R.id.titleText, item.header);
    }
}
