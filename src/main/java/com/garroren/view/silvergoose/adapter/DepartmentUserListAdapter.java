/*
 * Puts all department members into a single delegate row that holds a horizontal RecyclerView,
 * with a fresh AdapterDepartmentUserAdapter built on each bind to show them. Members come from the
 * list given to setData and are read only when the row is bound. Taps in the inner list are passed
 * to the inherited itemClickListener with the member's index in that inner list.
 */
package com.garroren.view.silvergoose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.garroren.model.entity.ModelPartyMembers;
import com.garroren.view.base.DelegateAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:部门人员列表adapter
 */
public class DepartmentUserListAdapter extends DelegateAdapter2<DepartmentUserListAdapter.UserListViewHolder> {

    /**
     * Starts empty, so binding before setData shows a row with an empty inner list.
     */
    private List<ModelPartyMembers> members = new ArrayList<>();

    public DepartmentUserListAdapter(Context context, LayoutHelper helper) {
        super(context, helper);
    }

    @Override
    public int getItemCount() {
        // Always one row, even when members is empty, because the members are drawn inside this
        // row's inner list.
        return 1;
    }

    @Override
    public UserListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_department_user_list, parent, false);
        return new UserListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserListViewHolder holder, int position) {
        // A new inner adapter and layout manager are built on every bind, so a rebind replaces the
        // old inner adapter and its click listener.
        AdapterDepartmentUserAdapter adapter = new AdapterDepartmentUserAdapter();
        holder.userList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.userList.setAdapter(adapter);
        // Passes the current members list, so a list given to setData after binding shows only on
        // the next bind.
        adapter.replaceData(getData());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (itemClickListener != null) {
                    // i is the member's index inside the inner list, not this adapter's position,
                    // which is always 0.
                    itemClickListener.onItemClick(view, i);
                }
            }
        });
    }

    public List<ModelPartyMembers> getData() {
        return members;
    }

    public void setData(List<ModelPartyMembers> list) {
        // Keeps the caller's list by reference and makes no notify call.
        this.members = list;
    }

    /**
     * Holds the inner RecyclerView found by the userList id in item_department_user_list.
     */
    static class UserListViewHolder extends RecyclerView.ViewHolder {
        RecyclerView userList;

        public UserListViewHolder(@NonNull View itemView) {
            super(itemView);
            userList = itemView.findViewById(R.id.userList);
        }
    }
}
