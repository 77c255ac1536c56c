// Stand-in for converter-gson's shrunk GsonConverterFactory (retrofit2.converter.gson.GsonConverterFactory): holds the Gson m.u converts with.
package m.a0.a;

import com.google.gson.Gson;

public final class a {
    public final Gson gson;

    private a(Gson gson) {
        this.gson = gson;
    }

    /** create(Gson) */
    public static a a(Gson gson) {
        return new a(gson);
    }
}
