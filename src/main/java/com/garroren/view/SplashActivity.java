package com.garroren.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garroren.model.TUser;
import com.garroren.view.login.LoginActivity;

/**
 * The launcher: a signed-in user goes to the home tabs, anyone else to the sign-in screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TUser.getInstance().isLogin()) {
            RootActivity.start(this);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}
