/*
 * Renders ModelTeamGroup entries as item_team rows inside a vlayout delegate, showing the group
 * name, a team count with a unit suffix, a description and a Glide-loaded cover. The list is
 * supplied by setData and read by getItemCount and onBindViewHolder. A tap on a row's root passes
 * its bound position to the onItemClickListener inherited from DelegateAdapter2.
 */
package com.garroren.view.silverlight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelTeamGroup;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

public class TeamGroupAdapter extends DelegateAdapter2<TeamGroupAdapter.TeamGroupViewHolder> {

    /**
     * Empty until setData is called, so the adapter shows no rows at first.
     */
    private List<ModelTeamGroup> teamGroups = new ArrayList<>();

    public TeamGroupAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    @Override
    public int getItemCount() {
        return teamGroups.size();
    }

    @Override
    public TeamGroupViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        return new TeamGroupViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_team, p, false));
    }

    @Override
    public void onBindViewHolder(TeamGroupViewHolder vh, final int position) {
        if (vh == null) return;

        ModelTeamGroup data = teamGroups.get(position);

        vh.title.setText(data.getName());
        // The count is followed by a one-character unit suffix, so 3 groups show as 3 with that
        // suffix.
        vh.subTitle.setText(data.getTeamCount() + "支");
        vh.desc.setText(data.getInfo());

        ((RequestBuilder) Glide.with(context)
                .load(data.getCoverPhoto())
                .thumbnail(Glide.with(context).load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                .error(R.mipmap.thumb_load_error))
                .into(vh.thumb);

        // Replaced on every bind so a recycled row reports the position of its current entry;
        // nothing happens if no listener is set.
        vh.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    static class TeamGroupViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private ImageView thumb;
        private TextView title;
        private TextView subTitle;
        private TextView desc;

        public TeamGroupViewHolder(@NonNull View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            thumb = itemView.findViewById(R.id.thumb);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
            desc = itemView.findViewById(R.id.desc);
        }
    }

    /**
     * Stores the given list itself without notifying, so the caller triggers the refresh.
     */
    public void setData(List<ModelTeamGroup> teamGroups) {
        this.teamGroups = teamGroups;
    }
}
