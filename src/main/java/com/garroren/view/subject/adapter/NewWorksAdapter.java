/*
 * Binds ModelWorks posts into item_new_works rows: author name, text, a relative publish time,
 * avatar, counters, and either a video cover or a grid of images. The public viewMode field
 * switches rows between a normal mode with comment and like controls and mode 2, which shows a
 * delete button instead. Clicks on the delete button, the like icon and the video cover are
 * registered as child clicks of the adapter. Taps on grid images go to the NineGridListener given
 * to the constructor, together with the row position.
 */
package com.garroren.view.subject.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garroren.component.ninegrid.NineGridTestLayout;
import com.garroren.listener.NineGridListener;
import com.garroren.util.DateUtils;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelWorks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewWorksAdapter extends BaseQuickAdapter<ModelWorks, BaseViewHolder> {

    private NineGridListener listener;
    /**
     * Read on every bind, so after changing it the caller must refresh the rows before the new
     * mode shows.
     */
    public int viewMode = 0;

    public NewWorksAdapter(List data, NineGridListener listener) {
        super(R.layout.item_new_works, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelWorks item) {
        helper.setText(R.id.title, item.getRealName());
        helper.setText(R.id.desc, item.getContent());
        Date date;
        // Empty content hides the text view instead of leaving an empty gap.
        if (StringUtils.isNotEmpty(item.getContent())) {
            helper.setGone(R.id.desc, true);
        } else {
            helper.setGone(R.id.desc, false);
        }
        // Publish time is used first, then creation time. If neither is set the current time is
        // used, so the label shows the relative time for now.
        if (StringUtils.isNotEmpty(item.getPublishTime())) {
            date = DateUtils.parseDateTime(item.getPublishTime());
        } else if (StringUtils.isNotEmpty(item.getCreatorTime())) {
            date = DateUtils.parseDateTime(item.getCreatorTime());
        } else {
            date = new Date();
        }
        // DateUtils.formatRelativeTime receives the parsed date as epoch milliseconds.
        helper.setText(R.id.date, DateUtils.formatRelativeTime(date.getTime()));
        Glide.with(helper.itemView).load(item.getHeadImg()).thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getHeadImg()))).error(R.mipmap.icon_default_avatar).into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.comment, "评" + item.getCommentCount());
        helper.setText(R.id.like, "赞" + item.getPraiseCount());
        // Mode 2 hides the comment and like controls and shows the delete button. Any other mode,
        // including the default 0, does the opposite.
        helper.setGone(R.id.commentView, viewMode != 2);
        helper.setGone(R.id.likeView, viewMode != 2);
        helper.setGone(R.id.btnDeleTe, viewMode == 2);
        helper.addOnClickListener(R.id.btnDeleTe);
        helper.addOnClickListener(R.id.likeView);
        ((ImageView) helper.getView(R.id.likeView)).setImageResource(item.isPraiseMark() ? R.mipmap.collection_selected : R.mipmap.collection_normal);
        NineGridTestLayout view = helper.getView(R.id.nineTestlayout);
        helper.addOnClickListener(R.id.videoLayout);
        // Every row's video view gets the same transition name, which the shared-element video
        // preview uses.
        helper.getView(R.id.videoLayout).setTransitionName("previewVideo");
        if (item.isVideo()) {
            Glide.with(helper.itemView).load(item.getVideoPath()).thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getVideoPath()))).error(R.mipmap.thumb_load_error).into((ImageView) helper.getView(R.id.thumb));
            // The grid is emptied as well as hidden, so a recycled row does not keep images from
            // an earlier post.
            view.setUrlList(new ArrayList<>());
            helper.setGone(R.id.nineTestlayout, false);
            helper.setGone(R.id.videoLayout, true);
        } else {
            helper.setGone(R.id.videoLayout, false);
            helper.setGone(R.id.nineTestlayout, true);
            // indexOf scans the data list with equals and returns the first match, or -1 if the
            // item is absent. This index tells the listener which post a tapped image belongs to.
            int itemPosition = this.getData().indexOf(item);
            view.setListener(listener);
            view.setItemPosition(itemPosition);
            view.setSpacing(12f);
            view.setUrlList(item.getImagesPath());
        }

    }


}
