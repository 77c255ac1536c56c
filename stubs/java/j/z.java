// Stand-in for OkHttp 3's shrunk OkHttpClient (okhttp3.OkHttpClient) and its Builder (z.a).
package j;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

public class z {
    private final OkHttpClient client;

    z(OkHttpClient client) {
        this.client = client;
    }

    /** The served client this stands for. */
    public OkHttpClient real() {
        return client;
    }

    public static class a {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** addInterceptor */
        public a a(w interceptor) {
            builder.addInterceptor(chain -> {
                try {
                    return interceptor.intercept(new w.a(chain)).response;
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            });
            return this;
        }

        /** connectTimeout */
        public a a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public a b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public a c(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        /** cache */
        public a a(c_2 cache) {
            builder.cache(cache.cache);
            return this;
        }

        /** proxy */
        public a a(Proxy proxy) {
            builder.proxy(proxy);
            return this;
        }

        /** retryOnConnectionFailure */
        public a c(boolean retry) {
            builder.retryOnConnectionFailure(retry);
            return this;
        }

        /** build */
        public z a() {
            return new z(builder.build());
        }
    }

    static UncheckedIOException unchecked(IOException e) {
        return new UncheckedIOException(e);
    }
}
