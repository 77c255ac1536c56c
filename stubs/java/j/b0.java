// Stand-in for OkHttp 3's shrunk Request (okhttp3.Request) and its Builder (b0.a).
package j;

import okhttp3.Request;

public class b0 {
    final Request request;

    b0(Request request) {
        this.request = request;
    }

    /** body */
    public c0 a() {
        return c0.of(request.body());
    }

    /** method */
    public String f() {
        return request.method();
    }

    /** newBuilder */
    public a g() {
        return new a(request.newBuilder());
    }

    /** url */
    public v h() {
        return new v(request.url());
    }

    public static class a {
        private final Request.Builder builder;

        a(Request.Builder builder) {
            this.builder = builder;
        }

        /** url */
        public a a(v url) {
            builder.url(url.url);
            return this;
        }

        /** addHeader */
        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** post */
        public a b(c0 body) {
            builder.post(body.body);
            return this;
        }

        /** build */
        public b0 a() {
            return new b0(builder.build());
        }
    }
}
