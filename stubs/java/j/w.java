// Stand-in for OkHttp 3's shrunk Interceptor (okhttp3.Interceptor) and its Chain (w.a).
package j;

import okhttp3.Interceptor;

import java.io.IOException;

public interface w {
    d0 intercept(a chain);

    class a {
        private final Interceptor.Chain chain;

        a(Interceptor.Chain chain) {
            this.chain = chain;
        }

        /** request */
        public b0 a() {
            return new b0(chain.request());
        }

        /** proceed */
        public d0 a(b0 request) {
            try {
                return new d0(chain.proceed(request.request));
            } catch (IOException e) {
                throw z.unchecked(e);
            }
        }

        /** The served chain this stands for. */
        public Interceptor.Chain real() {
            return chain;
        }
    }
}
