/*
 * Turns a tapped banner into a screen launch. navigateToBanner reads the banner's info type and
 * does one of two things: it hands the external link to the in-app WebView, or it passes the
 * banner to navigateByContentType. That method reads the content type and id and starts the
 * matching detail screen. Nothing is stored between calls, and every branch just calls a static
 * start method on an activity with the given context. Codes not listed in either switch reach a
 * default that does nothing, so a banner with an unknown code is ignored.
 */
package com.garroren.util;

import android.content.Context;

import com.garroren.model.entity.ModelBanner;
import com.garroren.view.assist.LifeHealthDetailActivity;
import com.garroren.view.assist.ServiceDetailActivity;
import com.garroren.view.news.NewsDetailActivity2;
import com.garroren.view.news.NoticeDetailActivity;
import com.garroren.view.school.ClassroomDetailActivity;
import com.garroren.view.silvergoose.DepartDetailActivity;
import com.garroren.view.silverlight.ExampleDetailActivity;
import com.garroren.view.silverlight.GlimpseDetailActivity;
import com.garroren.view.subject.GoldenDetailActivity;
import com.garroren.view.webview.WebViewActivity;

/**
 * Banner跳转工具类
 * 根据不同的info_type处理点击跳转逻辑
 */
public class BannerJumpUtil {

    /**
     * 处理Banner点击跳转
     *
     * @param context 上下文
     * @param banner  Banner对象
     */
    public static void navigateToBanner(Context context, ModelBanner banner) {
        // Info types 0 and 2 take the same path. Only type 1 reads the external link, and for it
        // the content type and id are not consulted.
        switch (banner.getInfoType()) {
            case 0:
                navigateByContentType(context, banner);
                break;

            case 1: // 外链，使用APP内WebView打开
                openWebLink(context, banner.getExternalLink());
                break;

            case 2:
                navigateByContentType(context, banner);
                break;

            default:
                break;
        }
    }

    /**
     * 打开外部Web链接（使用APP内WebView）
     *
     * @param context 上下文
     * @param url     链接地址
     */
    public static void openWebLink(Context context, String url) {
        // The empty string is passed as the WebView's title argument, and the url is passed
        // unchanged.
        WebViewActivity.start(context, "", url);
    }

    /**
     * 根据内容类型跳转到对应页面
     *
     * @param context 上下文
     * @param banner  Banner对象
     */
    private static void navigateByContentType(Context context, ModelBanner banner) {
        int contentType = banner.getContentType();
        String contentId = banner.getContentId();
        // Content types 3, 5, 6, 7 and 8 pass their own code as a third argument, so 6, 7 and 8
        // share one detail screen that is told which of them it shows. The other types pass only
        // the id.
        switch (contentType) {
            case 0:
                NewsDetailActivity2.start(context, contentId);
                break;

            case 3:
                GlimpseDetailActivity.start(context, contentId, 3);
                break;

            case 17:
                NoticeDetailActivity.start(context, contentId);
                break;

            case 5:
                ExampleDetailActivity.start(context, contentId, 5);
                break;

            case 6:
                DepartDetailActivity.start(context, contentId, 6);
                break;

            case 7:
                DepartDetailActivity.start(context, contentId, 7);
                break;

            case 8:
                DepartDetailActivity.start(context, contentId, 8);
                break;

            case 12:
                ServiceDetailActivity.start(context, contentId);
                break;

            case 13:
                LifeHealthDetailActivity.start(context, contentId);
                break;

            case 14:
                GoldenDetailActivity.start(context, contentId);
                break;

            case 15:
                ClassroomDetailActivity.start(context, contentId);
                break;

            default:
                break;

        }
    }
}
