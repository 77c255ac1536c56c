package com.garroren.util;

import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Opens other apps installed on the device by package name.
 */
public class AppInstallUtil {

    public static boolean isInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not on the device;
        // that is the only way to get false.
        try {
            ImageUrlUtils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app's launcher screen; does nothing when the app has none.
     */
    public static void launchApp(String packageName) {
        Intent intent = ImageUrlUtils.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Goes through ActivityLauncher so it starts from the top activity when one runs.
            ActivityLauncher.start(intent);
        }
    }
}
