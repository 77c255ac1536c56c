/*
 * Shows a bottom sheet that lists ModelPopupVideo entries through a PlayListAdapter and reports
 * which row the user picked. onCreate builds the RecyclerView, attaches the adapter and sends row
 * clicks back to this popup's onItemClick. onShow then pushes modelList into the adapter. A row
 * click passes its index to the OnItemChooseListener, if one is set, and closes the sheet.
 * setModelList keeps the caller's list reference as it is.
 */
package com.garroren.view.home.commponent;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.model.entity.ModelPopupVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")

public class OnLinePlayListPopup extends BottomPopupView implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Optional. When it is null, a row click only closes the sheet.
     */
    private OnItemChooseListener itemChooseListener;
    protected List<ModelPopupVideo> modelList = new ArrayList<>();
    protected PlayListAdapter adapter;
    RecyclerView recyclerView;

    public OnLinePlayListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_playlist_bottom;
    }

    @Override
    protected int getMaxHeight() {
        // 85% of the value from XPopupUtils.getWindowHeight, truncated to int: 2000 gives 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    public List<ModelPopupVideo> getModelList() {
    	return modelList;
    }

    @Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// An out-of-range position makes get throw, so modelList must still match the data the
		// adapter was given in onShow.
		ModelPopupVideo video = modelList.get(position);
		// A null entry is ignored: no callback fires and dismiss() is not called.
		if (video != null) {
			if (itemChooseListener != null) {
				itemChooseListener.onItemChoose(position);
			}
			dismiss();
		}
	}

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup_playlist_bottom layout must hold both recyclerView and closeBtn, or the calls
        // below fail on a null view.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		adapter = new PlayListAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getContext(), 1, false);
		recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setAdapter(adapter);
		// Row taps reach onItemClick above, and their positions index the same modelList that
		// onShow handed to the adapter.
		adapter.setOnItemClickListener(this);
		recyclerView.setHasFixedSize(true);
		findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
    }

    /**
     * Nothing is reset on dismiss, so the list and listener stay in place for the next show.
     */
    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Rebinds from modelList on every onShow() call. A list set later, or edited through
        // getModelList, shows the next time onShow() runs.
        adapter.replaceData(modelList);
        recyclerView.setHasFixedSize(true);
    }

	public interface OnItemChooseListener {
		void onItemChoose(int index);
	}

	public void setOnItemChooseListener(OnItemChooseListener itemChooseListener) {
		this.itemChooseListener = itemChooseListener;
	}

	/**
	 * A null list would make onItemClick throw on get and would pass null to replaceData.
	 */
	public void setModelList(List<ModelPopupVideo> modelList) {
		this.modelList = modelList;
	}
}
