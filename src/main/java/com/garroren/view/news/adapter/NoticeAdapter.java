/*
 * Binds each notice to a row with its title, browse count, source (or a fixed fallback label) and
 * creation time. When a notice has an icon URL, the icon is loaded as a bitmap. It is then placed
 * in front of the title as an inline image span scaled to a fixed height. The title view is tagged
 * with the notice it shows, so a late image load can tell whether the row has since been rebound
 * to another notice.
 */
package com.garroren.view.news.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garroren.util.BitmapUtils;
import com.garroren.util.DensityUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelNotice;
import com.garroren.security.CenteredImageSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

/**
 * 通知公告
 */
public class NoticeAdapter extends BaseQuickAdapter<ModelNotice, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notify);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelNotice notice) {
        final TextView title = (TextView) holder.getView(R.id.title);
        title.setText(notice.getTitle());
        // The tag is keyed by the view's own id and is checked again in onResourceReady.
        title.setTag(R.id.title, notice);
        holder.setText(R.id.count, "阅" + notice.getBrowseCount());
        String source = StringUtils.isNotEmpty(notice.getSource()) ? notice.getSource() : "示例单位";
        if (StringUtils.isNotEmpty(notice.getIcon())) {
            String fromHtml = "<img src='" + notice.getIcon() + "'/>" + notice.getTitle();
            Glide.with(holder.itemView).asBitmap().load(notice.getIcon())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Loads finish asynchronously. If the recycled row now shows a
                            // different notice, applying this icon would put it on the wrong
                            // title.
                            if (title.getTag(R.id.title) != notice) {
                                return;
                            }
                            // Glide decodes the icon as a bitmap, whatever its image format.
                            final int w = bitmap.getWidth(), h = bitmap.getHeight();
                            float hHeight = DensityUtils.dpToPx(19);
                            // The icon is scaled to a 19dp height and keeps its aspect ratio. For
                            // example, a 40x20 px bitmap with dpToPx(19) = 38 gives hScale 1.9 and
                            // bounds of 76x38.
                            float hScale = hHeight / (1f * h);
                            Drawable drawable = BitmapUtils.toDrawable(bitmap);
                            drawable.setBounds(0, 0, (int) (w * hScale), (int) (h * hScale));
                            //"icon" 代替图片的占位符
                            SpannableString ss = new SpannableString("icon");
                            // The span covers all four placeholder characters, from 0 to 4, so the
                            // whole word is drawn as the image.
                            ss.setSpan(new CenteredImageSpan(drawable), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            title.setText(ss);
                            // Two spaces separate the icon from the title text.
                            title.append("  " + notice.getTitle());
                        }
                    });
        }
        holder.setText(R.id.author, source);
        holder.setText(R.id.date, notice.getCreatorTime());
    }
}
