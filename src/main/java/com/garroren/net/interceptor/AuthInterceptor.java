package com.garroren.net.interceptor;

import com.garroren.model.TUser;

import j.b0;
import j.d0;
import j.v;
import j.w;

import java.util.UUID;

public class AuthInterceptor implements w {

    /**
     * Read once per interceptor instance, falling back to "Dalvik/unknown" when the property is
     * unset.
     */
    private final String userAgent = System.getProperty("http.agent", "Dalvik/unknown");

    @Override
    public d0 intercept(w.a chain) {
        // The token is read on every request, so a new login takes effect without rebuilding the
        // client.
        String token = TUser.getInstance().getToken();
        String randomId = UUID.randomUUID().toString();

        // 在URL上追加uuid参数
        v oldUrl = chain.a().h();
        // A fresh UUID per request is appended as the "uuid" query parameter.
        v newUrl = oldUrl.i()
                .b("uuid", randomId)
                .a();

        b0 originRequest = chain.a();
        b0.a builder = originRequest.g();
        builder.a(newUrl);



        // a(...) on the request builder adds headers, so headers already on the request are not
        // removed.
        builder
                .a("Content-Type", "application/json ")

                .a("Authorization", "Bearer " + token)
                .a("appType", "1")
                .a("versionCode", String.valueOf(151))
                .a("versionName", "1.5.1")
                .a("os", "2")
                .a("User-Agent", userAgent)
                .a("Connection", "close");


        b0 newRequest = builder.a();

        return chain.a(newRequest);
    }
}
