/*
 * Shows ModelSuggestionTheme names as tags. The tag at selectedPosition is drawn with white text
 * on the selected background, and all others with black text on the normal background.
 */
package com.garroren.view.silverlight.adapter;

import androidx.annotation.NonNull;

import com.garroren.model.entity.ModelSuggestionTheme;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

public class SuggestionTagAdapter extends BaseQuickAdapter<ModelSuggestionTheme, BaseViewHolder> {

    /**
     * -1 means no tag is selected, since no item's index in the list equals it.
     */
    private int selectedPosition = -1;

    public SuggestionTagAdapter() {
        super(R.layout.item_suggestion_tag);
    }

    /**
     * Only stores the index; rows change their look when next bound, so the caller refreshes the
     * adapter after this.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelSuggestionTheme data) {
        helper.setText(R.id.title, data.getName());

        // The index comes from searching the list for an equal item, so with two equal themes both
        // rows take the first one's index.
        int currention = getData().indexOf(data);
        if (selectedPosition == currention) {
            helper.setTextColor(R.id.title, 0xffffffff);
            helper.setBackgroundRes(R.id.root, R.drawable.tag_selected);
        } else {
            helper.setTextColor(R.id.title, 0xff000000);
            helper.setBackgroundRes(R.id.root, R.drawable.tag_normal);
        }

    }

}
