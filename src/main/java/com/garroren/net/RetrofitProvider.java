package com.garroren.net;

import com.garroren.config.ApiConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import m.u;
import m.z.a.h_2;

public class RetrofitProvider {

    private static u retrofit;
    private static OkHttpClient client;

    public static u getRetrofit() {
        // The client is created once and reused; a new Gson is still built on every call, but it
        // is used only when retrofit is first built.
        if (client == null)
            client = HttpClientFactory.createClient();
        Gson gson = new GsonBuilder()
                .serializeNulls()//配置空值的字段返回
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                .create();

        // Retrofit is built lazily once; the check is unsynchronized, so concurrent first calls
        // can each build one.
        if (retrofit == null) {
            u.b builder = new u.b();
            // This must be read after ApiConstants' static block, so the base URL ends in
            // "android/".
            builder.a(ApiConstants.baseUrl);
            //使用自定义的Gson

            builder.a(m.a0.a.a.a(gson));
            builder.a(h_2.a());
            builder.a(true);

            builder.a(client);
            retrofit = builder.a();
        }
        return retrofit;
    }
}
