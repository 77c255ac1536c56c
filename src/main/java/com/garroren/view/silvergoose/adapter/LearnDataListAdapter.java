/*
 * Delegate adapter that renders one item_subject row per learning material in the list given to
 * setData. Each row shows the title and a Glide-loaded cover, bound as in LearnDataAdapter but as
 * a DelegateAdapter2 section. Tapping a row's root view reports that row's position to the
 * inherited itemClickListener.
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
import com.bumptech.glide.Glide;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.ModelLearnData;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:学习资料列表adapter
 */
public class LearnDataListAdapter extends DelegateAdapter2<LearnDataListAdapter.LearnDataViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<ModelLearnData> learnData = new ArrayList<>();

    public LearnDataListAdapter(Context context, LayoutHelper helper) {
        super(context, helper);
    }

    @Override
    public int getItemCount() {
        // One row per entry in learnData.
        return learnData.size();
    }

    @Override
    public LearnDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_subject, parent, false);
        return new LearnDataViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LearnDataViewHolder holder, final int position) {
        // position runs from 0 to learnData.size() - 1 within this section.
        ModelLearnData data = learnData.get(position);
        holder.title.setText(data.getTitle());
        // Shows the thumbnail URL first as a preview. thumb_load_error replaces the cover if the
        // full load fails.
        Glide.with(holder.itemView)
                .load(data.getCoverPhoto())
                .thumbnail(Glide.with(holder.itemView)
                        .load(ImageUrlUtils.getThumbUrl(data.getCoverPhoto())))
                .error(R.mipmap.thumb_load_error)
                .into(holder.thumb);

        // Each bind sets a new listener, replacing the one from the view's earlier use. The
        // position captured is the one at bind time, so the listener reports that index until the
        // row is bound again.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public void setData(List<ModelLearnData> learnData) {
        // Stores the reference as given and makes no notify call.
        this.learnData = learnData;
    }

    static class LearnDataViewHolder extends RecyclerView.ViewHolder {

        ImageView thumb;
        TextView title;
        View root;

        public LearnDataViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            // The title id comes from butterknife's R class, while the other ids come from the
            // app's R.
            title = itemView.findViewById(butterknife.R.id.title);
            root = itemView.findViewById(R.id.root);
        }
    }
}
