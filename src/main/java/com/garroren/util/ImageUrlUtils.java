package com.garroren.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the application context for code that has none of its own, and builds the image URLs the
 * screens load.
 */
public class ImageUrlUtils {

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
}
