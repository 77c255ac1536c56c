/*
 * Binds ModelSuggestion entries to item_suggestion rows showing the user's name, avatar,
 * theme-tagged content and date. A more/collapse button's label and the text's line limit follow
 * the entry's expand flag. The button is registered as a child click target so the code holding
 * the adapter can handle taps on it.
 */
package com.garroren.view.silverlight.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.model.entity.ModelSuggestion;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class SuggestionAdapter extends BaseQuickAdapter<ModelSuggestion, BaseViewHolder> {
    public SuggestionAdapter() {
        super(R.layout.item_suggestion);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSuggestion data) {

        helper.setText(R.id.title, data.getUserName());
        // The theme name is wrapped in full-width brackets ahead of the content, so theme A with
        // content B shows as 【A】B.
        helper.setText(R.id.desc, "【" + data.getSuggestionThemeName() + "】" + data.getContent());
        helper.setText(R.id.date, data.getCreatorTime());

        ((RequestBuilder) ((RequestBuilder) Glide.with(helper.itemView).load(data.getUserHeadImg())
                .placeholder(R.mipmap.thumb_load_default))
                .error(R.mipmap.thumb_load_error))
                .into((ImageView) helper.getView(R.id.avatar));

        TextView tv = helper.getView(R.id.desc);
        // Expanded rows show every line with the collapse label; collapsed rows are clipped to two
        // lines with the more label.
        if (data.isExpand()) {
            helper.setText(R.id.moreBtn, "收起");
            tv.setMaxLines(Integer.MAX_VALUE);
        } else {
            helper.setText(R.id.moreBtn, "更多");
            tv.setMaxLines(2);
        }

        // The button only appears for content of 40 characters or more: 39 characters hides it and
        // 40 shows it. The check counts characters, not rendered lines.
        if (data.getContent().length() < 40) {
            helper.setGone(R.id.moreBtn, false);
        } else {
            helper.setGone(R.id.moreBtn, true);
        }

        helper.addOnClickListener(R.id.moreBtn);
    }
}
