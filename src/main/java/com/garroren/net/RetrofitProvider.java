/*
 * Lazily creates one shared Retrofit on top of one shared OkHttpClient from HttpClientFactory. It
 * uses a Gson converter and the RxJava2 call adapter, so API interfaces return Observables.
 */
package com.garroren.net;

import com.garroren.config.ApiConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitProvider {

    private static Retrofit retrofit;
    private static OkHttpClient client;

    public static Retrofit getRetrofit() {
        if (client == null)
            client = HttpClientFactory.createClient();
        Gson gson = new GsonBuilder()
                .serializeNulls()//配置空值的字段返回
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                .create();

        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Read when the Retrofit is first built, after ApiConstants' static block has appended
            // android/.
            builder.baseUrl(ApiConstants.baseUrl);
            //使用自定义的Gson

            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Makes create() validate every method of an interface immediately, so a bad
            // declaration throws there.
            builder.validateEagerly(true);

            builder.client(client);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
