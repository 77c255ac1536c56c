/*
 * Shows a list of contacts as avatar-and-name items in one section of a vlayout-based list, and
 * reports taps and long presses to caller-set listeners by adapter position. The caller hands over
 * the list with setContacts. getCount and onBindHolder both read that same list, so the owner must
 * refresh the adapter whenever the list changes size. An item whose id is "-1" is drawn with the
 * add-button image instead of a loaded avatar.
 */
package com.garroren.view.emergency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garroren.ImageLoader;
import com.garroren.listener.OnItemClickListener;
import com.garroren.listener.OnItemLongClickListener;
import com.garroren.util.ImageUrlUtils;
import com.garroren.model.entity.UIModelContact;
import com.garroren.view.base.DelegateAdapter2;
import com.govern.cadre.R;

import java.util.List;

public class ContactAdapter extends DelegateAdapter2<ContactAdapter.ContactViewHolder> {

    public ContactAdapter(Context context, LayoutHelper layoutHelper) {
        // Passes null layout params on to the three-argument constructor.
        this(context, layoutHelper, null);
    }

    public ContactAdapter(Context context, LayoutHelper layoutHelper,
                             VirtualLayoutManager.LayoutParams layoutParams) {
        super(context, layoutHelper, layoutParams);

    }

    /**
     * Held by reference as given, not copied; while it is null the section has no items.
     */
    List<UIModelContact> contacts;

    public void setContacts(List<UIModelContact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so onBindHolder is never reached without a list.
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public ContactViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindHolder(final ContactViewHolder holder, final int position) {

        if (holder != null) {
            // The position must lie inside the list's current size; here it can because getCount
            // reported that size.
            UIModelContact uiModel = contacts.get(position);

            // The id must not be null or this comparison throws; the "-1" entry gets the
            // add-button image and no network load.
            if (uiModel.getId().equals("-1")) {
                holder.imageView.setImageResource(R.mipmap.btn_add);
            } else {
                // Loads a request for the thumbnail URL next to the full image, and shows the
                // default avatar until an image arrives.
                ImageLoader.with(context)
                        .load(uiModel.getUrl())
                        .thumbnail(ImageLoader.with(context).load(ImageUrlUtils.getThumbUrl(uiModel.getUrl())))
                        .placeholder(R.mipmap.icon_default_avatar)
                        .into(holder.imageView);
            }

            holder.nameView.setText(uiModel.getTitle());
            // Listeners are set again on every bind because holders are recycled; the position
            // passed on is the one captured at bind time.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onItemLongClick(v, position);
                    }
                    // Returning true consumes the long press even when no listener is set, so a
                    // normal click does not also fire.
                    return true;
                }
            });
        }
    }

    private OnItemClickListener itemClickListener;

    public void setContactClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemLongClickListener itemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Caches the item's root, avatar and name views once per inflated item_contact layout.
     */
    static class ContactViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootView;
        private ImageView imageView;
        private TextView nameView;

        public ContactViewHolder(View itemLayoutView) {//子项的根布局
            super(itemLayoutView);
            // The casts throw ClassCastException if these ids in item_contact are not a
            // LinearLayout, TextView and ImageView.
            rootView = (LinearLayout) itemLayoutView.findViewById(R.id.root);
            nameView = (TextView) itemLayoutView.findViewById(R.id.name);
            imageView = (ImageView) itemLayoutView.findViewById(R.id.img);
        }
    };
}
