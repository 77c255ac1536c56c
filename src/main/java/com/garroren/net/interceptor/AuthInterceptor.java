/*
 * Rewrites every outgoing request by appending a fresh random uuid query parameter and adding the
 * bearer token from TUser plus fixed client, version and OS headers. The rewritten request is then
 * passed down the chain.
 */
package com.garroren.net.interceptor;

import com.garroren.model.TUser;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.UUID;

public class AuthInterceptor implements Interceptor {

    /**
     * Read once per interceptor instance; falls back to Dalvik/unknown when http.agent is unset.
     */
    private final String userAgent = System.getProperty("http.agent", "Dalvik/unknown");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Fetched on each request, so a new token applies from the next call; a null token becomes
        // the text Bearer null.
        String token = TUser.getInstance().getToken();
        String randomId = UUID.randomUUID().toString();

        // 在URL上追加uuid参数
        HttpUrl oldUrl = chain.request().url();
        // addQueryParameter appends, so a request that already has a uuid parameter ends up with
        // two.
        HttpUrl newUrl = oldUrl.newBuilder()
                .addQueryParameter("uuid", randomId)
                .build();

        Request originRequest = chain.request();
        Request.Builder builder = originRequest.newBuilder();
        builder.url(newUrl);



        // addHeader(...) on the request builder adds headers, so headers already on the request are not
        // removed.
        builder
                .addHeader("Content-Type", "application/json ")

                .addHeader("Authorization", "Bearer " + token)
                .addHeader("appType", "1")
                .addHeader("versionCode", String.valueOf(151))
                .addHeader("versionName", "1.5.1")
                .addHeader("os", "2")
                .addHeader("User-Agent", userAgent)
                .addHeader("Connection", "close");


        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }
}
