// Stand-in for Tencent TUIKit's entry point: init, login and logout against the in-memory ImStore.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.ImStore;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static Context appContext;

    /** Must run once (from the Application) before login; sdkAppId names the app at Tencent, which nothing here contacts. */
    public static void init(Context context, int sdkAppId) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** Refuses an empty identifier or signature; any other pair logs in (no signature check here). */
    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        if (appContext == null) {
            callback.onError("TUIKit", 6013, "sdk not initialized");
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callback.onError("TUIKit", 6017, "empty identifier or userSig");
        } else {
            ImStore.login(userId);
            callback.onSuccess(null);
        }
    }

    public static void logout(IUIKitCallBack callback) {
        ImStore.logout();
        callback.onSuccess(null);
    }
}
