// Stand-in for PictureSelector's entry point: opens a gallery pick for a result and reads the LocalMedia list the result Intent carries, kept to the pick's limits.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static int maxPictures = Integer.MAX_VALUE;
    private static int maxVideos = Integer.MAX_VALUE;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    /** The limits of the pick that was opened last, which its result keeps to. */
    static void limits(int pictures, int videos) {
        maxPictures = pictures;
        maxVideos = videos;
    }

    /** The picked media, at most the pick's limit of pictures and of videos, in the order picked. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        List<LocalMedia> kept = new ArrayList<>();
        int pictures = 0;
        int videos = 0;
        for (LocalMedia media : list == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) list) {
            boolean video = PictureMimeType.eqVideo(media.getMimeType());
            // Unlike the library, which returns the extra's list as it is, this stub drops media
            // past the pick's limits.
            if (video ? videos++ < maxVideos : pictures++ < maxPictures) {
                kept.add(media);
            }
        }
        return kept;
    }
}
