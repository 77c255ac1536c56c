// Stand-in for logging-interceptor 3's shrunk HttpLoggingInterceptor (okhttp3.logging.HttpLoggingInterceptor).
package j.i0;

import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.io.UncheckedIOException;

public class a implements j.w {
    private final HttpLoggingInterceptor interceptor;

    public a(b logger) {
        interceptor = new HttpLoggingInterceptor(logger::a);
    }

    /** setLevel */
    public j.i0.a a(a_2 level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public j.d0 intercept(j.w.a chain) {
        try {
            return new j.d0(interceptor.intercept(chain.real()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** HttpLoggingInterceptor.Level */
    public enum a_2 {
        NONE, BASIC, HEADERS, BODY
    }

    /** HttpLoggingInterceptor.Logger */
    public interface b {
        void a(String message);
    }
}
