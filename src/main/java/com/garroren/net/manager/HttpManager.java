/*
 * Lazily created singleton. Constructing it builds an OkHttpClient with the auth and
 * common-parameter interceptors and 1000-second connect, read and write timeouts.
 */
package com.garroren.net.manager;

import com.garroren.net.interceptor.AuthInterceptor;
import com.garroren.net.interceptor.ParamsInterceptor;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class HttpManager {

    private int poolSize = 20;

    /**
     * The unlocked null check skips the lock once an instance exists; createInstance re-checks
     * under the class lock so concurrent first callers create one instance.
     */
    public final static HttpManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
    }

    static HttpManager instance = null;

    /**
     * The constructor is public, so direct construction yields instances apart from the singleton.
     */
    public HttpManager() {
        initClient();

        Executors.newFixedThreadPool(poolSize);
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Description : 初始化okhttp
     * <pre>
     *      初始化代码块
     * </pre>
     */
    private void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AuthInterceptor());
        builder.addInterceptor(new ParamsInterceptor());


        // 1000 seconds is about 16.7 minutes per phase.
        builder.connectTimeout(1000, TimeUnit.SECONDS);
        builder.readTimeout(1000, TimeUnit.SECONDS);		//       超时时间
        builder.writeTimeout(1000, TimeUnit.SECONDS);

        builder.build();
    }




}
