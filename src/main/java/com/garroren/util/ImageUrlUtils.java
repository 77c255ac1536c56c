package com.garroren.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garroren.config.ApiConstants;

import java.net.URLConnection;
import timber.log.Timber;

/**
 * Holds the application context for code that has none of its own, and builds the image URLs the
 * screens load.
 */
public class ImageUrlUtils {

    /**
     * Null until init runs; every getter below returns it as it is, and getResources throws before
     * then.
     */
    private static Application application;

    /**
     * Called once by the Application before any other use.
     */
    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Resources getResources() {
        return application.getResources();
    }

    /**
     * The thumbnail of an image or video on the file server, which resizes on request (an
     * OSS-style process parameter); local paths and empty values come back unchanged.
     */
    public static String getThumbUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        // The type comes only from the extension; an unknown one is treated as an image.
        String mimeType = getMimeType(url);
        String process = mimeType != null && mimeType.startsWith("video/")
                ? "video/snapshot,t_1000,f_jpg,w_200,m_fast" : "image/resize,m_lfit,w_200";
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=" + process;
    }

    /**
     * The MIME type named by the file extension of a URL or path, or null when it is unknown.
     */
    public static String getMimeType(String url) {
        if (url == null) {
            return null;
        }
        // Query and fragment are cut off first, so "a.jpg?x=1" is looked up as "a.jpg".
        return URLConnection.guessContentTypeFromName(url.split("[?#]")[0]);
    }

    /**
     * The shared-element transition name of one picture of one list item.
     */
    public static String getTransitionName(int itemPosition, int index) {
        // Position 3, picture 1 gives "transition_3_1"; both screens of a transition must build
        // the same name.
        return "transition_" + itemPosition + "_" + index;
    }

    /**
     * Where files are uploaded to: the backend's upload address.
     */
    public static String getUploadBucket() {
        // baseUrl must end with "/" or the two parts run together.
        return ApiConstants.baseUrl + "upload/";
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isValidPhone(String phone) {
        // matches checks the whole string, so a leading "+86", spaces or dashes fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Runs for every failed request before the failure is handled.
     */
    public static void onRequestError() {
        Timber.e("request failed");
    }

    /**
     * The text with the part from start to end drawn in the given colour at the given size (dp).
     */
    public static CharSequence buildSpan(int color, int sizeDp, String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end must lie inside text with start <= end, or setSpan throws; end is
        // exclusive.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // true makes the size dp, so it scales with the screen density.
        span.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
