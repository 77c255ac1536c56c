package com.garroren.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garroren.model.TUser;
import com.garroren.view.login.LoginActivity;

/**
 * The launcher: opens the sign-in screen, which for a stored session signs in to IM with the
 * stored user and goes on to the home tabs.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is true when a user is stored, so the sign-in screen uses the stored session.
        startActivity(new Intent(this, LoginActivity.class).putExtra("extra_req_session", TUser.getInstance().isLogin()));
        // Finished so that back from the sign-in screen does not return here.
        finish();
    }
}
