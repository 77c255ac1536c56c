/*
 * Binds each comment to a row with the commenter's name, the text, an avatar, a relative time and
 * an optional author reply. The time comes from the publish time, else the creation time, else the
 * current moment, so a comment with neither is dated at the moment it is bound. Long-clicks on the
 * comment text and on the reply are forwarded to the adapter's child long-click listener.
 */
package com.garroren.view.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.util.DateUtils;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelComment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.Date;
import java.util.List;

public class NewsCommitAdapter extends BaseQuickAdapter<ModelComment, BaseViewHolder> {
    /**
     * The caller's list is handed to the base adapter as its data.
     */
    public NewsCommitAdapter(List<ModelComment> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelComment comment) {
        holder.setText(R.id.title, comment.getRealName());
        holder.setText(R.id.commentText, comment.getContent());
        holder.addOnLongClickListener(R.id.commentText);
        // The publish time wins, the creator time is the fallback, and a fresh Date is used when
        // both are empty.
        final Date date = StringUtils.isNotEmpty(comment.getPublishTime()) ? DateUtils.parseDateTime(comment.getPublishTime()) : StringUtils.isNotEmpty(comment.getCreatorTime())
                ? DateUtils.parseDateTime(comment.getCreatorTime()) : new Date();
        holder.setText(R.id.date, DateUtils.formatRelativeTime(date.getTime()));

        Glide.with(holder.itemView)
                .load(comment.getUserAvater())
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar).into((ImageView) holder.getView(R.id.avatar));

        // This listener is registered even when the reply view is hidden below.
        holder.addOnLongClickListener(R.id.replayText);
        // The reply is shown only when it is non-empty and hidden otherwise, so a recycled row
        // never keeps an earlier comment's reply.
        if (StringUtils.isNotEmpty(comment.getReply())) {
            // The accent color is read through the context that ImageUrlUtils holds, and
            // ImageUrlUtils.buildSpan styles the prefixed reply text.
            int color = ImageUrlUtils.getContext().getColor(R.color.colorAccent);
            TextView tvReply = holder.getView(R.id.replayText);
            tvReply.setText(ImageUrlUtils.buildSpan(color, 14, "作者回复：" + comment.getReply(), 2, 3));
            holder.setGone(R.id.replayText, true);
        } else {
            holder.setGone(R.id.replayText, false);
        }
    }
}
