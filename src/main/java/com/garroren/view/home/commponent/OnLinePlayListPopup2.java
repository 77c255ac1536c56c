/*
 * Shows the same playlist as a side drawer that takes the full window height and half its width,
 * and marks the current video. Like the bottom sheet, onCreate wires the RecyclerView, the
 * PlayListAdapter and the click routing, and onShow loads modelList into the adapter. A row click
 * reports its index to the OnItemChooseListener and dismisses. currentVideo is state shared with
 * the adapter: setCurrentVideo forwards it once the adapter exists, and onCreate hands over any
 * value stored earlier.
 */
package com.garroren.view.home.commponent;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garroren.component.SpaceItemDecoration;
import com.garroren.model.entity.ModelPopupVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.govern.cadre.R;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")

public class OnLinePlayListPopup2 extends DrawerPopupView implements BaseQuickAdapter.OnItemClickListener {
    private OnItemChooseListener itemChooseListener;
    protected List<ModelPopupVideo> modelList = new ArrayList<>();
    protected PlayListAdapter adapter;
    RecyclerView recyclerView;
    TextView closeButton;
    /**
     * Holds the highlighted video so that a value set before onCreate reaches the adapter later.
     */
    protected ModelPopupVideo currentVideo;

    public OnLinePlayListPopup2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_playlist_right;
    }

    @Override
    protected int getMaxHeight() {
        // The drawer spans the whole window height, uncapped.
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Override
    protected int getMaxWidth() {
        // Half of the value from XPopupUtils.getWindowWidth, truncated: 1080 gives 540.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .5f);
    }

    public List<ModelPopupVideo> getModelList() {
    	return modelList;
    }

    @Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The position indexes modelList, which must match the adapter's data. A null entry fires
		// no callback and does not call dismiss().
		ModelPopupVideo video = modelList.get(position);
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
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		adapter = new PlayListAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getContext(), 1, false);
		recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		closeButton = (TextView) findViewById(R.id.closeBtn);
		// The close button is hidden, so its listener below can't be reached by a tap while it
		// stays GONE.
		closeButton.setVisibility(View.GONE);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// This runs after the adapter is built, so a setCurrentVideo call made before onCreate
		// still takes effect.
		adapter.setCurrentVideo(currentVideo);
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Only the data is replaced here. The highlight set through setCurrentVideo carries over
        // across shows.
        adapter.replaceData(modelList);
    }

	public interface OnItemChooseListener {
		void onItemChoose(int index);
	}

	public void setOnItemChooseListener(OnItemChooseListener itemChooseListener) {
		this.itemChooseListener = itemChooseListener;
	}

	public void setModelList(List<ModelPopupVideo> modelList) {
		this.modelList = modelList;
	}

    /**
     * The adapter's setCurrentVideo redraws every row, so the new highlight appears at once when
     * the drawer is already built.
     */
    public void setCurrentVideo(ModelPopupVideo video) {
		currentVideo = video;
		// The adapter is null until onCreate() runs. The field alone carries the choice until then.
		if (adapter != null) {
			adapter.setCurrentVideo(video);
		}
    }
}
