/*
 * Static access point that turns API interfaces into Retrofit proxies backed by the shared
 * Retrofit.
 */
package com.garroren.net;

import com.garroren.api.ContentApi;
import timber.log.Timber;

/**
 * 用于全局管理Retrofit接口
 */

public class ServiceLocator {

    static {
        new ServiceLocator();
    }

    private ServiceLocator() {
    }

    /**
     * 基础服务
     */
    public static ContentApi getCadreService() {
        ContentApi cadreService = null;
        // Any failure, including eager validation, is logged and the method returns null.
        try {
            cadreService = RetrofitProvider.getRetrofit().create(ContentApi.class);
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
        return cadreService;
    }

    /**
     * 通用服务
     */
    public static <T> T getService(Class<T> api) {
        // Unlike getCadreService, failures here propagate to the caller.
        return RetrofitProvider.getRetrofit().create(api);
    }
}
