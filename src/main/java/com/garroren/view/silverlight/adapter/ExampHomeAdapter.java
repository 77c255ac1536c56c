/*
 * Binds a sectioned list of ModelExample entries to rows. Header sections use head_list_layout and
 * show their header text through convertHead. Content sections use item_news_small and are filled
 * by convert from the entry held in the section's t field. Each entry's infoType picks one of
 * three looks: a plain row or a link row with a small cover thumbnail, or a video row with a large
 * thumbnail. Visibilities are set again on every bind because rows are recycled.
 */
package com.garroren.view.silverlight.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelExample;
import com.garroren.model.entity.ModelSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

public class ExampHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelExample>, BaseViewHolder> {

    public ExampHomeAdapter(List<ModelSection<ModelExample>> data) {
        // The first layout is for content rows and the second for section headers, matching
        // convert and convertHead.
        super(R.layout.item_news_small, R.layout.head_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSection<ModelExample> item) {
        // convert runs for content sections, so t holds the entry to show here.
        ModelExample data = item.t;

        helper.setText(R.id.title, data.getTitle());
        helper.setText(R.id.count, "阅" + data.getBrowseCount());
        helper.setText(R.id.comment, "评" + data.getCommentCount());
        helper.setText(R.id.like, "赞" + data.getPraiseCount());
        // A null or empty source falls back to the fixed unit label, so an entry without a source
        // still shows a name.
        String author = (StringUtils.isNotEmpty(data.getSource()) ? data.getSource() : "示例单位");
        helper.setText(R.id.author, author);
        helper.setText(R.id.date, data.getCreatorTime());
        // The link marker starts hidden on every bind so a recycled row that last showed a link
        // does not keep it; only infoType 1 turns it back on.
        helper.setGone(R.id.link, false);

        // Types 0 and 1 show the small thumbnail and 2 shows the video layout; any other value
        // matches no case, so thumbnail and video visibility stay as the recycled row last had
        // them.
        switch (data.getInfoType()) {
            case 1:
                helper.setGone(R.id.link, true);
                // falls through: links use the same thumbnail layout as plain items
            case 0:
                if (StringUtils.isEmpty(data.getCoverPhoto())) {
                    helper.setGone(R.id.small_thumb, false);
                } else {
                    ((RequestBuilder) Glide.with(helper.itemView)
                            .load(data.getCoverPhoto())
                            .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                            .error(R.mipmap.thumb_load_error))
                            .into((ImageView) helper.getView(R.id.small_thumb));

                    helper.setGone(R.id.small_thumb, true);
                }
                helper.setGone(R.id.videoLayout, false);
                break;

            case 2:
                helper.setGone(R.id.videoLayout, true);
                helper.setGone(R.id.small_thumb, false);

                ((RequestBuilder) Glide.with(helper.itemView)
                        .load(data.getCoverPhoto())
                        .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                        .error(R.mipmap.thumb_load_error))
                        .into((ImageView) helper.getView(R.id.thumb));
                break;
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ModelSection<ModelExample> item) {
        // Header sections set only their title text from the section's header.
        helper.setText(R.id.titleText, item.header);
    }
}
