// Stand-in for OkHttp 3's shrunk RequestBody (okhttp3.RequestBody).
package j;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class c0 {
    final RequestBody body;

    c0(RequestBody body) {
        this.body = body;
    }

    static c0 of(RequestBody body) {
        if (body == null) return null;
        return body instanceof FormBody ? new s((FormBody) body) : new c0(body);
    }
}
