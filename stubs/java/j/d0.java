// Stand-in for OkHttp 3's shrunk Response (okhttp3.Response).
package j;

import okhttp3.Response;

public class d0 {
    final Response response;

    public d0(Response response) {
        this.response = response;
    }
}
