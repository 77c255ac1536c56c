/*
 * Turns each pending friend request into one row of the new-friend list: a display name, the
 * request's message, a fixed member icon, and an agree button whose label depends on the request
 * type. The agree button is registered as a child click target, so taps go to the adapter's
 * item-child click listener and are not handled here.
 */
package com.garroren.view.home.im.adapter;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

/**
 * 新的朋友列表适配器
 */
public class NewFriendListAdapter extends BaseQuickAdapter<TIMFriendPendencyItem, BaseViewHolder> {

    public NewFriendListAdapter() {
        super(R.layout.item_contact_new_friend);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TIMFriendPendencyItem item) {

        // A null or empty nickname falls back to the identifier.
        helper.setText(R.id.name, TextUtils.isEmpty(item.getNickname()) ? item.getIdentifier() : item.getNickname());
        helper.setText(R.id.description, item.getAddWording());
        // Every row shows the same drawable, not a per-user picture, and the default avatar covers
        // both loading and failure.
        Glide.with(helper.itemView).load(Integer.valueOf(R.drawable.ic_personal_member))
                .placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar)
                .into((ImageView) helper.getView(R.id.avatar));
        Button agreeButton = helper.getView(R.id.agree);

        // This is registered before the type check, so the button is clickable even for types the
        // switch leaves unlabelled.
        helper.addOnClickListener(R.id.agree);
        int type = item.getType();
        int typeResource;
        switch (type) {
            // Types other than 1, 2 and 3 return without calling setText, so the button keeps
            // whatever text it already had.
            default:
                return;
            case 1:
                typeResource = R.string.request_agree;
                break;
            case 2:
                typeResource = R.string.request_waiting;
                break;
            case 3:
                typeResource = R.string.request_accepted;
                break;
        }
        agreeButton.setText(typeResource);
    }
}
