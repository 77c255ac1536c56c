/*
 * A tab view with an icon, a title and a badge label, inflated from its layout and bound through
 * ButterKnife. Unlike the centre item, setting the normal id shows that icon at once, so the tab
 * has an icon before any selection. setSelected swaps the icon and passes the state to the title
 * view. setBadgeTitle hides the badge for null or empty text and shows it for anything else.
 */
package com.garroren.component.tabbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.govern.cadre.R;

/**
 * TabBar菜单
 */
public class VTabItem extends FrameLayout {
    @BindView(R.id.img_tab)
    AppCompatImageView imgTab;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_badge)
    TextView tvBadge;
    /**
     * Drawable ids, zero until their setters are called.
     */
    private int normalRid, selectedRid;
    private View rootView;

    public VTabItem(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public VTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public VTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout is inflated without a parent and then added as this frame's only child.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_item, null);
        // Binding fills the four view fields from the inflated root; the returned Unbinder is not
        // kept.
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

    public void setBadgeTitle(String title) {
        if (tvBadge != null) {
            // TextUtils.isEmpty treats both null and "" as empty, and the text is cleared so the
            // hidden badge holds no old count.
            if (TextUtils.isEmpty(title)) {
                tvBadge.setVisibility(GONE);
                tvBadge.setText("");
            } else {
                tvBadge.setVisibility(VISIBLE);
                tvBadge.setText(title);
            }

        }
    }

    public void setNormalRid(int normalRid) {
        this.normalRid = normalRid;
        // The normal icon is shown right away, so a tab that is never selected still has an icon.
        setIcon(this.normalRid);
    }

    public void setSelctedRid(int selctedRid) {
        // The selected id is only stored and appears when setSelected(true) runs.
        this.selectedRid = selctedRid;
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setIcon(selected ? selectedRid : normalRid);
        // Passing the state on keeps the title's selected state the same as the tab's.
        tvTab.setSelected(selected);
    }

    public void setTitle(CharSequence title) {
        if (tvTab != null) {
            tvTab.setText(title);
        }
    }

    /**
     * Takes a string resource id instead of text; VTabBar uses the CharSequence form.
     */
    public void setTitle(@StringRes int titleRid) {
        if (tvTab != null) {
            tvTab.setText(titleRid);
        }
    }
}
