package com.garroren;

import android.app.Application;

import com.garroren.security.ErrorLogTree;
import com.garroren.util.ActivityLauncher;
import com.garroren.util.ImageUrlUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;

import timber.log.Timber;

/**
 * Sets up what every screen relies on: the shared context, the activity tracking, logging and the
 * messaging kit.
 */
public class CadreApplication extends Application {

    /**
     * The messaging service's application id; the stand-in messaging kit does not check it.
     */
    private static final int IM_SDK_APP_ID = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process before any activity is created, so the helpers set up here are
        // ready for every screen.
        ImageUrlUtils.init(this);
        ActivityLauncher.init(this);
        Timber.plant(new ErrorLogTree());
        TUIKit.init(this, IM_SDK_APP_ID);
    }
}
