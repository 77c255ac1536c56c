package com.garroren.util;

/**
 * Path helpers for uploads.
 */
public class PathUtils {

    /**
     * The last part of a path or URL: "/sdcard/DCIM/a.jpg" gives "a.jpg".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // With no '/', -1 + 1 = 0 gives the whole string; a trailing '/' gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
