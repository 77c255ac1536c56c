/*
 * A bottom popup that lists DictionaryInfo entries, reports the tapped entry with a caller-chosen
 * type code, and then dismisses itself. setData stores the type and the list, and onCreate builds
 * the RecyclerView and adapter and wires the cancel button. onShow then pushes the stored list
 * into the adapter, and onItemClick reads that same list by position to notify the
 * OnItemChooseListener. The cancel button closes the popup without notifying anyone.
 */
package com.garroren.component.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.model.staff.DictionaryInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class SBottomPopupView extends BottomPopupView implements BaseQuickAdapter.OnItemClickListener {

    public interface OnItemChooseListener {
        /**
         * type is the value given to setData, and index is the tapped row position.
         */
        void onItemChoose(int type, int index, DictionaryInfo dictionaryInfo);
    }

    protected List<DictionaryInfo> dataList = new ArrayList<>();

    protected BottomListAdapter adapter;

    private OnItemChooseListener itemChooseListener;

    RecyclerView recyclerView;
    Button cancelBtn;
    /**
     * Holds the type from setData and is passed back unchanged as the first argument of
     * onItemChoose; it is 0 until setData is called.
     */
    private int chooseId = 0;

    public SBottomPopupView(@NonNull Context context) {
        super(context);
    }

    public void setData(int type, List<DictionaryInfo> dataList) {
        this.chooseId = type;
        // The list is stored by reference and reaches the adapter only when onShow runs.
        this.dataList = dataList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

    @Override
    protected int getMaxHeight() {
        // The popup is capped at 60% of the value from XPopupUtils.getWindowHeight, for example 1920 gives 1152.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .6f);
    }

    public List<DictionaryInfo> getModelList() {
        return dataList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dataList, which matches the adapter only because onShow() loads the same
        // list into it.
        DictionaryInfo info = dataList.get(position);
        // A null entry neither notifies nor dismisses, so the popup stays open.
        if(null != info) {
            if(null != itemChooseListener) {
                itemChooseListener.onItemChoose(chooseId, position, info);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        cancelBtn = findViewById(R.id.cancelBtn);
        adapter = new BottomListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0.5f));
        recyclerView.setAdapter(adapter);
        // The popup itself handles row taps through its onItemClick.
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation();
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is skipped unless isShow() holds.
                if (isShow()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Data is reloaded each time onShow() runs, so a list passed to setData after creation appears
        // the next time this runs; adapter must already exist from onCreate().
        adapter.replaceData(dataList);
    }

    public void setOnItemChooseListener(OnItemChooseListener listener) {
        // With a null listener, taps still dismiss the popup, but no choice is reported.
        this.itemChooseListener = listener;
    }
}
