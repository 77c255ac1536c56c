package com.garroren.net;

import com.garroren.net.interceptor.AuthInterceptor;
import com.garroren.net.interceptor.HttpLogger;
import com.garroren.net.interceptor.ParamsInterceptor;
import com.garroren.util.ImageUrlUtils;

import j.c_2;
import j.z;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {

    public static z createClient() {

        // The HTTP cache lives in a "cache" folder under the app cache directory, capped at 100
        // MiB (104857600 bytes).
        File cacheFile = new File(ImageUrlUtils.getApplication().getCacheDir(), "cache");
        c_2 cache = new c_2(cacheFile, 1024 * 1024 * 100); //100Mb


        z.a builder = new z.a();
        builder.a(new AuthInterceptor());
        builder.a(new ParamsInterceptor());

        //添加拦截事件日志
        j.i0.a interceptor = new j.i0.a(new HttpLogger());
        // BODY level passes full request and response bodies to HttpLogger.
        interceptor.a(j.i0.a.a_2.BODY);
        builder.a(interceptor);


        builder.a(30, TimeUnit.SECONDS);
        builder.c(30, TimeUnit.SECONDS);
        builder.b(30, TimeUnit.SECONDS);
        builder.a(cache);
        // 不使用代理
        builder.a(Proxy.NO_PROXY);
        builder.c(true);

        // Every call builds a new client with its own interceptors and cache handle.
        return builder.a();
    }

}
