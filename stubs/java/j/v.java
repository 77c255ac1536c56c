// Stand-in for OkHttp 3's shrunk HttpUrl (okhttp3.HttpUrl) and its Builder (v.a).
package j;

import okhttp3.HttpUrl;

public class v {
    final HttpUrl url;

    v(HttpUrl url) {
        this.url = url;
    }

    /** newBuilder */
    public a i() {
        return new a(url.newBuilder());
    }

    public static class a {
        private final HttpUrl.Builder builder;

        a(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        /** addQueryParameter */
        public a b(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        /** build */
        public v a() {
            return new v(builder.build());
        }
    }
}
