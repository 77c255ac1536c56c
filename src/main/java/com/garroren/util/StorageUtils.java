/*
 * Builds paths under a "cardre" folder in external storage and creates directories there on
 * demand. getDirectory and getVideoDirectory both call mkdirs only when the directory is missing,
 * then return its path.
 */
package com.garroren.util;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

public class StorageUtils {

    public static String getRootPath() {

        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "cardre" + File.separator;
    }

    public static String getDirectory(@NonNull String path) {
        path = getRootPath() + path;
        return ensureDirectory(path);
    }

    /**
     * Each getDirectory call creates its subfolder if missing, and none of the six depends on
     * another, so their order does not matter.
     */
    public static void createAppDirectories(Context context) {
        getDirectory("logs");
        getDirectory("cache");
        getDirectory("audio");
        getDirectory("video");
        getDirectory("image");
        getDirectory("receive");
    }

    public static String getVideoDirectory() {

        String path = getRootPath() + File.separator + "video";
        File file = new File(path);
        if (file.exists()) {
            return file.getPath();
        }
        file.mkdirs();
        return file.getPath();
    }

    private static String ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Returns the path string it was given, which has no trailing separator, for example root
        // + "logs".
        return path;
    }

}
