/*
 * Shows ModelGolden items in a sectioned list: header entries use head_list_layout and content
 * entries use item_news_small. BaseSectionQuickAdapter calls convertHead for headers and convert
 * for content. convert uses nearly the same per-type logic as the flat news list: counters, the
 * source fallback, the link marker, a video branch that returns early, and an optional cover
 * thumbnail. The one difference is a placeholder instead of a thumbnail request for video covers.
 */
package com.garroren.view.subject.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelGolden;
import com.garroren.model.entity.ModelSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.List;

public class GoldenHomeAdapter extends BaseSectionQuickAdapter<ModelSection<ModelGolden>, BaseViewHolder> {

    public GoldenHomeAdapter(List<ModelSection<ModelGolden>> data) {
        super(R.layout.item_news_small,R.layout.head_list_layout, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSection<ModelGolden> item) {
        // Content entries carry their ModelGolden in the section wrapper's t field. Header entries
        // go to convertHead instead.
        ModelGolden modelGolden = item.t;
        helper.setText(R.id.title, modelGolden.getTitle());
        helper.setText(R.id.count, "阅" + modelGolden.getBrowseCount());
        helper.setText(R.id.comment, "评" + modelGolden.getCommentCount());
        helper.setText(R.id.like, "赞" + modelGolden.getPraiseCount());
        helper.setGone(R.id.comment, false);
        helper.setGone(R.id.like, false);
        helper.setText(R.id.author, StringUtils.isNotEmpty(modelGolden.getSource()) ? modelGolden.getSource() : "示例机构");
        helper.setText(R.id.date, modelGolden.getCreatorTime());
        helper.setGone(R.id.link, false);
        // Type 1 also shows the link marker. Type 2 switches the row to the video layout and
        // returns early. Unknown types return with only the text bound.
        switch (modelGolden.getInfoType()) {
            case 0:
                break;
            case 2:
                helper.setGone(R.id.videoLayout, true);
                helper.setGone(R.id.small_thumb, false);
                // Here the video cover shows a default placeholder while it loads, rather than
                // loading a thumbnail URL first.
                Glide.with(helper.itemView).load(modelGolden.getCoverPhoto()).placeholder(R.mipmap.thumb_load_default).error(R.mipmap.thumb_load_error).into((ImageView) helper.getView(R.id.thumb));
                return;
            case 1:
                helper.setGone(R.id.link, true);
                break;
            default:
                return;
        }
        // With no cover URL the small thumbnail is hidden rather than showing the error image.
        if (StringUtils.isEmpty(modelGolden.getCoverPhoto())) {
            helper.setGone(R.id.small_thumb, false);
        } else {
            Glide.with(helper.itemView).load(modelGolden.getCoverPhoto()).thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(modelGolden.getCoverPhoto()))).error(R.mipmap.thumb_load_error).into((ImageView) helper.getView(R.id.small_thumb));
            helper.setGone(R.id.small_thumb, true);
        }
        // Reached only for types 0 and 1, so a video layout left visible by a recycled type-2 row
        // is hidden again.
        helper.setGone(R.id.videoLayout, false);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ModelSection<ModelGolden> item) {
        // Header entries only set their title text from the section header string.
        helper.setText(R.id.titleText, item.header);
    }
}
