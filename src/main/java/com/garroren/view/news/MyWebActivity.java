/*
 * Full-screen web page viewer built on the Tencent X5 WebView. start() passes the address under
 * the "id" extra, and parseIntent copies it into url. initView then sets up the WebView settings
 * and loads that url. A back press closes the activity instead of stepping back through page
 * history.
 */
package com.garroren.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class MyWebActivity extends BaseActivity {

    @BindView(R.id.myweb)
    WebView myweb;
    @BindView(R.id.fl_container)
    RelativeLayout mFlRoot;


    /**
     * Holds the string passed as "id". It is empty until parseIntent runs, and null if the extra
     * is absent.
     */
    protected String url;

    /**
     * Starts url as an empty string so it is not null before parseIntent runs.
     */
    public MyWebActivity() {
        new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        };
        url = "";
    }

    /**
     * The id argument is the page address that initView loads.
     */
    public static void start(Context context,String id){
        Intent intent = new Intent(context,MyWebActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        url = intent.getStringExtra("id");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        WebSettings webSettings = myweb.getSettings();
        //允许加载 https 和 http 混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }
        //缩放比例 1
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //允许访问Content Provider
        webSettings.setAllowContentAccess(true);
        //设置WebView是否支持多屏窗口。
        webSettings.setSupportMultipleWindows(false);

        // DOM storage lets page scripts keep data in web storage.
        webSettings.setDomStorageEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript is enabled, together with the automatic window opening set just above.
        webSettings.setJavaScriptEnabled(true);
        //开启或者关闭屏幕缩放的功能。
        webSettings.setSupportZoom(true);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        //可能使多指缩放的启用。
        webSettings.setBuiltInZoomControls(true);
        //是否允许加载图片。
        webSettings.setLoadsImagesAutomatically(true);
        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        //设置是否允许访问文件数据。
        webSettings.setAllowFileAccess(true);
        //不允许通过 file 协议加载的页面中的脚本访问其他文件或任意来源
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Pages loaded from file URLs may not reach other files or origins, even though file
        // access is turned on above.
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //加载url
        myweb.loadUrl(url);

        myweb.setDrawingCacheEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.help_web_activity;
    }

    @Override
    public void initData() {

    }


    /**
     * Finishes directly, without calling goBack or super, so in-page history is never walked back.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
