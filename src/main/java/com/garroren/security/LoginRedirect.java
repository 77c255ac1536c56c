/*
 * Sends the user back to the login screen and finishes other activities, optionally toasting a
 * reason chosen from a code. A separate method does the same for the root screen.
 */
package com.garroren.security;

import android.content.Context;

import com.garroren.util.ActivityLauncher;
import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.garroren.util.ToastUtils;
import com.garroren.view.RootActivity;
import com.garroren.view.login.LoginActivity;
import com.govern.cadre.R;

public class LoginRedirect {

   public static void redirectToLogin() {
      redirectWithCode(-1);
   }

   public static void redirectWithCode(int code) {
      Context context = ImageUrlUtils.getContext();
      String msg = "";
      // Only 401 and 5002 set a message; any other code, including the -1 from redirectToLogin,
      // leaves it empty, so no toast is shown.
      switch (code) {
         case 401:
            msg = context.getString(R.string.login_session_expired);
            break;
         case 5002:
            msg = "账号在别处登陆，您已被迫下线";
            break;
      }
      redirectWithMessage(msg);
   }

   public static void redirectToHome(Context context) {
      RootActivity.start(context);
      ActivityLauncher.finishAllExcept(RootActivity.class, false);
   }

   public static void redirectWithMessage(String message) {
      Context context = ImageUrlUtils.getContext();
      if (StringUtils.isNotEmpty(message)) {
         ToastUtils.showToast(message);
      }

      // Login is started before the other activities are finished.
      LoginActivity.startLogin(context);
      ActivityLauncher.finishAllExcept(LoginActivity.class, false);
   }
}
