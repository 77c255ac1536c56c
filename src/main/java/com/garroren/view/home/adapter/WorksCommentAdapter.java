/*
 * Binds a comment on a user's work, the reply under it and a preview of the work itself. The reply
 * label uses the signed-in user's real name from TUser. The comment text is styled differently
 * depending on whether a reply exists. The work preview is either a video thumbnail or a
 * nine-image grid, and clicks on reply, the work and the video go to the adapter's child-click
 * listener.
 */
package com.garroren.view.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garroren.component.ninegrid.NineGridTestLayout;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelComment2;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.govern.cadre.R;

import java.util.ArrayList;

public class WorksCommentAdapter extends BaseQuickAdapter<ModelComment2, BaseViewHolder> {
    public WorksCommentAdapter() {
        super(R.layout.item_works_comment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelComment2 item) {
        TUser tUser = TUser.getInstance();
        ModelUserInfo modelUserInfo = tUser.getUser();
        // Stays empty when no user is signed in, so the label reads only "回复：".
        String str = "";
        if (modelUserInfo != null) {
            str = modelUserInfo.getRealName();
        }
        helper.setText(R.id.replaytitle, str + "回复：");
        helper.setText(R.id.replaydate, item.getReplyTime());
        helper.setText(R.id.replayText, item.getReply());
        // The reply block shows only when there is a reply.
        helper.setGone(R.id.replayLayout, StringUtils.isNotEmpty(item.getReply()));
        helper.setText(R.id.commentTitle, item.getRealName() + "评论：");
        helper.setText(R.id.commentDate, item.getCreatorTime());
        // The separate comment header shows only when there is no reply, so exactly one of the two
        // headers is visible.
        helper.setGone(R.id.commentTitleLayout,StringUtils.isEmpty(item.getReply()));
        helper.addOnClickListener(R.id.replay);
        if (StringUtils.isEmpty(item.getReply())){
            helper.setText(R.id.commentText, item.getContent());
        }else {
            // With a reply, the commenter's name is put in front of the content and styled over
            // its own length: for a name "Li" the span covers "Li：", characters 0 to 3.
            String nameStr = item.getRealName() + "：";
            int color = ImageUrlUtils.getResources().getColor(R.color.colorAccent);
            helper.setText(R.id.commentText, ImageUrlUtils.buildSpan(color, 15, nameStr + item.getContent(), 0, nameStr.length()));
        }

        helper.addOnClickListener(R.id.worksLayout);
        helper.setText(R.id.desc,item.getUserWorksContent());
        // The work's text line is hidden when empty.
        helper.setGone(R.id.desc, StringUtils.isNotEmpty(item.getUserWorksContent()));

        NineGridTestLayout nineGridTestLayout = helper.getView(R.id.nineTestlayout);

        helper.addOnClickListener(R.id.videoLayout);
        helper.getView(R.id.videoLayout).setTransitionName("previewVideo");
        // For a video work, the video path goes to Glide as the image source, with a thumbnail
        // from the derived URL.
        if (item.isVideo()) {
            RequestBuilder requestBuilder = Glide.with(helper.itemView)
                    .load(item.getVideoPath())
                    .thumbnail(Glide.with(helper.itemView).load(ImageUrlUtils.getThumbUrl(item.getVideoPath())));
            ((RequestBuilder) requestBuilder.error(R.mipmap.thumb_load_error)).into((ImageView) helper.getView(R.id.thumb));
            // The grid gets an empty list before it is hidden, so a reused row drops the images of
            // a previous item.
            nineGridTestLayout.setUrlList(new ArrayList<String>());
            helper.setGone(R.id.nineTestlayout, false);
            helper.setGone(R.id.videoLayout, true);
        } else {
            helper.setGone(R.id.videoLayout,false);
            // The grid receives the item's position in the adapter data and 12 as spacing before
            // its image URLs are set.
            nineGridTestLayout.setItemPosition(getData().indexOf(item));
            nineGridTestLayout.setSpacing(12.0F);
            nineGridTestLayout.setUrlList(item.getImagesPath());
        }
    }
}
