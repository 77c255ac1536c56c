/*
 * Forwards each OkHttp logging line to Timber twice, once tagged OkHttp and then untagged; both
 * branches of the bracket check log identically.
 */
package com.garroren.net.interceptor;

import timber.log.Timber;

public class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Timber.tag("OkHttp").d(message);
        if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
            Timber.d(message);
        } else {
            Timber.d(message);
        }
    }
}
