/*
 * Screen that shows the app name and a version line, opened through start(Context). initView sets
 * up the toolbar with a back button, the about title and no title divider, then fills the version
 * text from a string resource formatted with a fixed version name.
 */
package com.garroren.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.app_version)
    TextView appVersion;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        setTitleRes(R.string.settings_about_app, true);
        showBackButton();
        hideTitleDivider();
        // The version shown on screen comes only from this literal, so it changes only when this
        // string is edited.
        String versionName = "1.5.1";
        appVersion.setText(getString(R.string.settings_version_name, versionName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {

    }
}
