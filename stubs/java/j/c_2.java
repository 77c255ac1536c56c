// Stand-in for OkHttp 3's shrunk Cache (okhttp3.Cache).
package j;

import okhttp3.Cache;

import java.io.File;

public class c_2 {
    final Cache cache;

    public c_2(File directory, long maxSize) {
        cache = new Cache(directory, maxSize);
    }
}
