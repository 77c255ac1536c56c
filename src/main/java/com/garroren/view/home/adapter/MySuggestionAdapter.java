/*
 * Binds one of the user's own suggestions: its summary, content, date and any administrator reply.
 * The summary line and both reply views are hidden when their text is empty. It registers the
 * delete button so the adapter's child-click listener gets its taps.
 */
package com.garroren.view.home.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelSuggestion;
import com.garroren.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class MySuggestionAdapter extends BaseQuickAdapter<ModelSuggestion, BaseViewHolder> {
    public MySuggestionAdapter() {
        super(R.layout.item_my_suggestion);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSuggestion item) {
        helper.setText(R.id.essenceTitle,item.getSuggestionEssence());
        // setGone with false hides the view, so an empty summary takes no space.
        helper.setGone(R.id.essenceTitle, StringUtils.isNotEmpty(item.getSuggestionEssence()));
        helper.setText(R.id.title,"管理员回复：");
        // The reply header shares the reply's condition, so it appears only when a reply exists.
        helper.setGone(R.id.title, StringUtils.isNotEmpty(item.getReply()));
        helper.setText(R.id.desc, item.getContent());
        helper.setText(R.id.replay, item.getReply());
        helper.setGone(R.id.replay, StringUtils.isNotEmpty(item.getReply()));
        helper.setText(R.id.date, item.getCreatorTime());
        helper.addOnClickListener(R.id.btnDeleTe);
    }
}
