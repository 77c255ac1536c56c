/*
 * Lists organization introductions from item_my_department, one row per entry, each with a name
 * and a brief introduction. Introductions of 40 or more characters get a more/less button. The
 * button switches the summary on the clicked holder between 2 lines and unlimited lines. The
 * expanded state lives only in the TextView's max-lines setting, not in the data.
 */
package com.garroren.view.silvergoose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.garroren.model.entity.ModelPartyInfo;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:简介列表adapter，简介可展开/收起
 */
public class PartyInfoAdapter extends DelegateAdapter2<PartyInfoAdapter.PartyInfoViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<ModelPartyInfo> partyInfos = new ArrayList<>();


    public PartyInfoAdapter(Context context, LayoutHelper helper) {
        super(context, helper);
    }

    @Override
    public int getItemCount() {
        return partyInfos.size();
    }

    @Override
    public PartyInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_my_department, parent, false);
        return new PartyInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PartyInfoViewHolder holder, int position) {
        // Binding does not reset maxLines or the button label, so a reused holder keeps the
        // expanded or collapsed state from its previous item.
        ModelPartyInfo partyInfo = partyInfos.get(position);
        holder.summary.setText(partyInfo.getBriefIntroduction());
        holder.name.setText(partyInfo.getName());
        // Intros under 40 characters hide the more/less toggle. A null introduction is treated
        // as short, so the toggle is hidden.
        if (partyInfo.getBriefIntroduction() == null || partyInfo.getBriefIntroduction().length() < 40) {
            holder.moreButton.setVisibility(View.GONE);
        } else {
            holder.moreButton.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's holder and toggles only that holder's views.
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBriefIntroduction(holder);
            }
        });
    }


    /**
     * Decides by the current max lines. Exactly 2 counts as collapsed: it expands to
     * Integer.MAX_VALUE and labels the button 收起. Any other value collapses to 2 and labels it 更多.
     * So if the layout starts at some value other than 2, the first tap collapses the text.
     */
    private void toggleBriefIntroduction(PartyInfoViewHolder holder) {
        if (holder.summary.getMaxLines() == 2) {
            holder.moreButton.setText("收起");
            holder.summary.setMaxLines(Integer.MAX_VALUE);
        } else {
            holder.moreButton.setText("更多");
            holder.summary.setMaxLines(2);
        }
    }

    public void setData(List<ModelPartyInfo> partyInfos) {
        // Stores the reference as given and makes no notify call.
        this.partyInfos = partyInfos;
    }

    static class PartyInfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * summary is the desc view, name is butterknife's title id, and moreButton is moreBtn.
         */
        TextView summary, name, moreButton;

        public PartyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            summary = itemView.findViewById(R.id.desc);
            name = itemView.findViewById(butterknife.R.id.title);
            ImageView thumb = itemView.findViewById(R.id.thumb);
            moreButton = itemView.findViewById(R.id.moreBtn);
        }
    }
}
