/*
 * Binds each news item to one row: its title, browse, comment and like counts with one-character
 * prefixes, its source (or a fixed fallback label) and its publish time. The info type then
 * chooses the media area. Types 0 and 1 show a cover thumbnail only when a cover exists and hide
 * the video block, and type 1 also shows the link marker. Type 2 shows the video block with its
 * cover. Because rows are recycled, each branch sets the visibility of the media views it uses.
 */
package com.garroren.view.news.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelNews;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class NewsAdapter extends BaseQuickAdapter<ModelNews, BaseViewHolder> {

    /**
     * The row layout is fixed here, and the items are supplied later, for example through
     * replaceData.
     */
    public NewsAdapter() {
        super(R.layout.item_news_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelNews notice) {
        holder.setText(R.id.title, notice.getTitle());
        holder.setText(R.id.count, "阅" + notice.getBrowseCount());
        holder.setText(R.id.comment, "评" + notice.getCommentCount());
        holder.setText(R.id.like, "赞" + notice.getPraiseCount());
        holder.setText(R.id.author, StringUtils.isNotEmpty(notice.getSource()) ? notice.getSource() : "示例单位");
        holder.setText(R.id.date, notice.getPublishTime());
        // With this holder's setGone, false hides the view and true shows it. The link marker is
        // reset here so a recycled row from an external-link item does not keep it.
        holder.setGone(R.id.link, false);
        switch (notice.getInfoType()) {
            case 1://外链
                // There is no break, so external links fall through to case 0 and share its
                // cover-image handling.
                holder.setGone(R.id.link, true);
            case 0:
                if (StringUtils.isEmpty(notice.getCoverPhoto())) {
                    holder.setGone(R.id.small_thumb, false);
                } else {
                    // The thumbnail request loads a smaller URL derived from the cover, so an
                    // image appears before the full one finishes.
                    Glide.with(holder.itemView).load(notice.getCoverPhoto()).thumbnail(Glide.with(holder.itemView).load(ImageUrlUtils.getThumbUrl(notice.getCoverPhoto())))
                            .error(R.mipmap.thumb_load_error).into((ImageView) holder.getView(R.id.small_thumb));
                    holder.setGone(R.id.small_thumb, true);
                }
                holder.setGone(R.id.videoLayout, false);
                break;
            case 2://视频
                // Video items show their cover in the video block's own image view and hide the
                // small thumbnail.
                holder.setGone(R.id.videoLayout, true);
                holder.setGone(R.id.small_thumb, false);
                Glide.with(holder.itemView).load(notice.getCoverPhoto())
                        .placeholder(R.mipmap.thumb_load_default)
                        .error(R.mipmap.thumb_load_error)
                        .into((ImageView) holder.getView(R.id.thumb));
                break;
        }
    }
}
