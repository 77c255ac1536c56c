/*
 * Fills item_university rows from a ModelTeacher: name, description and cover image, with a
 * description that can be expanded. Whether a row is expanded is read from the item itself, so the
 * adapter only reflects that state. The moreBtn tap is registered as a child click, leaving it to
 * the owner to change the state and refresh the row.
 */
package com.garroren.view.school.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelTeacher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class UniversityAdapter extends BaseQuickAdapter<ModelTeacher, BaseViewHolder> {

    public UniversityAdapter() {
        super(R.layout.item_university);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelTeacher item) {
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.desc, item.getInfo());

        Glide.with(holder.itemView).load(item.getCoverPhoto())
                .thumbnail(Glide.with(holder.itemView).load(ImageUrlUtils.getThumbUrl(item.getCoverPhoto())))
                .placeholder(R.mipmap.thumb_load_default)
                .error(R.mipmap.thumb_load_error)
                .into((ImageView) holder.getView(R.id.thumb));

        TextView descText = holder.getView(R.id.desc);
        // Expanded rows show the full description with a "收起" button, and collapsed rows are cut
        // to 2 lines with "更多".
        if (item.isExpand()) {
            holder.setText(R.id.moreBtn, "收起");
            descText.setMaxLines(Integer.MAX_VALUE);
        } else {
            holder.setText(R.id.moreBtn, "更多");
            descText.setMaxLines(2);
        }
        // The button is hidden when the description is under 40 characters, so 39 characters shows
        // no button and 40 does.
        if (item.getInfo().length() < 40) {
            holder.setGone(R.id.moreBtn, false);
        } else {
            holder.setGone(R.id.moreBtn, true);
        }

        // Sends moreBtn taps to the adapter's item-child click listener rather than the row click.
        holder.addOnClickListener(R.id.moreBtn);
    }
}
