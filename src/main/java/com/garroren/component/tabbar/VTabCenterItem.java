/*
 * An icon-only tab view that inflates its layout, binds its image view and swaps the image between
 * two drawable ids as its selected state changes. The setters only store the ids, so no icon shows
 * until setSelected runs, and both ids should be set before that.
 */
package com.garroren.component.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.govern.cadre.R;

/**
 * TabBar菜单
 */
public class VTabCenterItem extends FrameLayout {
    @BindView(R.id.img_tab)
    AppCompatImageView imgTab;
    /**
     * Drawable ids, zero until their setters are called.
     */
    private int normalRid, selectedRid;
    private View rootView;

    public VTabCenterItem(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public VTabCenterItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public VTabCenterItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout is inflated without a parent and then added as this frame's only child with
        // default layout params.
        rootView = LayoutInflater.from(context).inflate(R.layout.home_tabbar_middle_item, null);
        // Binding fills imgTab from the inflated root before it is added; the returned Unbinder is
        // not kept.
        ButterKnife.bind(this, rootView);
        addView(rootView);
    }


    private void setIcon(@DrawableRes int rid) {
        if (imgTab != null) {
            imgTab.setImageResource(rid);
        }
    }

    public int getNormalRid() {
        return normalRid;
    }

    public int getSelctedRid() {
        return selectedRid;
    }


    public void setNormalRid(int normalRid) {
        this.normalRid = normalRid;
    }

    public void setSelctedRid(int selctedRid) {
        this.selectedRid = selctedRid;
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The icon is picked by the new state, e.g. true shows selectedRid and false shows
        // normalRid.
        setIcon(selected ? selectedRid : normalRid);
    }

}
