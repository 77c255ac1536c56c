// Stand-in for OkHttp 3's shrunk FormBody (okhttp3.FormBody) and its Builder (s.a).
package j;

import okhttp3.FormBody;

public class s extends c0 {
    private final FormBody form;

    s(FormBody form) {
        super(form);
        this.form = form;
    }

    /** size */
    public int a() {
        return form.size();
    }

    /** name */
    public String c(int index) {
        return form.name(index);
    }

    /** value */
    public String d(int index) {
        return form.value(index);
    }

    public static class a {
        private final FormBody.Builder builder = new FormBody.Builder();

        /** add */
        public a a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        /** build */
        public s a() {
            return new s(builder.build());
        }
    }
}
