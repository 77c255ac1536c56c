/*
 * Builds the OkHttpClient for API calls with a disk cache in the app's cache directory, the auth
 * and common-parameter interceptors, body logging through HttpLogger, 30-second timeouts, no proxy
 * and retry on connection failure. Each call creates a new client and Cache over the same
 * directory.
 */
package com.garroren.net;

import com.garroren.net.interceptor.AuthInterceptor;
import com.garroren.net.interceptor.HttpLogger;
import com.garroren.net.interceptor.ParamsInterceptor;
import com.garroren.util.ImageUrlUtils;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {

    public static OkHttpClient createClient() {

        File cacheFile = new File(ImageUrlUtils.getApplication().getCacheDir(), "cache");
        // The size is in bytes: 1024 * 1024 * 100 = 104,857,600.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100); //100Mb


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AuthInterceptor());
        builder.addInterceptor(new ParamsInterceptor());

        //添加拦截事件日志
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Added after the other two interceptors, so logged requests already carry their headers
        // and uuid.
        builder.addInterceptor(interceptor);


        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.cache(cache);
        // 不使用代理
        builder.proxy(Proxy.NO_PROXY);
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }

}
