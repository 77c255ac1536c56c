// Stand-in for Retrofit 2's shrunk Retrofit (retrofit2.Retrofit): reads the m.b0 annotations itself, sends each call
// through the given OkHttp client, parses the reply with Gson into the method's generic type and returns it as an Observable.
package m;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class u {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    private final Gson gson;
    private final boolean validateEagerly;

    u(HttpUrl baseUrl, OkHttpClient client, Gson gson, boolean validateEagerly) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.gson = gson;
        this.validateEagerly = validateEagerly;
    }

    /** create(Class) */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        if (validateEagerly) {
            for (Method method : service.getDeclaredMethods()) {
                verb(method);
            }
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return call(method, args);
        });
    }

    /** {verb, relative path, "body" when the verb carries one} */
    private static String[] verb(Method method) {
        if (method.isAnnotationPresent(m.b0.l_2.class)) return new String[]{"POST", method.getAnnotation(m.b0.l_2.class).value(), "body"};
        if (method.isAnnotationPresent(m.b0.e_2.class)) return new String[]{"GET", method.getAnnotation(m.b0.e_2.class).value(), null};
        if (method.isAnnotationPresent(m.b0.m_2.class)) return new String[]{"PUT", method.getAnnotation(m.b0.m_2.class).value(), "body"};
        if (method.isAnnotationPresent(m.b0.b.class)) return new String[]{"DELETE", method.getAnnotation(m.b0.b.class).value(), null};
        m.b0.g_2 http = method.getAnnotation(m.b0.g_2.class);
        if (http != null) return new String[]{http.method(), http.path(), http.hasBody() ? "body" : null};
        throw new IllegalArgumentException("HTTP method annotation is required for " + method);
    }

    private Observable<Object> call(Method method, Object[] args) {
        String[] verb = verb(method);
        String path = verb[1];
        Object body = null;
        Map<?, ?> query = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof m.b0.p) {
                    path = path.replace("{" + ((m.b0.p) annotation).value() + "}", encodePathSegment(String.valueOf(args[i])));
                } else if (annotation instanceof m.b0.a) {
                    body = args[i];
                } else if (annotation instanceof m.b0.r) {
                    query = (Map<?, ?>) args[i];
                }
            }
        }
        HttpUrl.Builder url = baseUrl.resolve(path).newBuilder();
        if (query != null) {
            for (Map.Entry<?, ?> entry : query.entrySet()) {
                if (entry.getValue() != null) {
                    url.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        RequestBody requestBody = null;
        if (body != null) {
            requestBody = RequestBody.create(JSON, gson.toJson(body));
        } else if (verb[2] != null) {
            requestBody = RequestBody.create(null, new byte[0]);
        }
        Request request = new Request.Builder().url(url.build()).method(verb[0], requestBody).build();
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return Observable.create(emitter -> {
            Call call = client.newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new j_2(response.code(), response.message()));
                    return;
                }
                Object value = gson.getAdapter(TypeToken.get(type)).fromJson(response.body().charStream());
                if (value == null) {
                    emitter.tryOnError(new NullPointerException("Response body was null for " + method.getName()));
                    return;
                }
                emitter.onNext(value);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }

    private static String encodePathSegment(String value) {
        StringBuilder out = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "-._~".indexOf(c) >= 0) {
                out.append(c);
            } else {
                out.append(String.format("%%%02X", b & 0xff));
            }
        }
        return out.toString();
    }

    /** Retrofit.Builder */
    public static class b {
        private String baseUrl;
        private Gson gson = new Gson();
        private boolean validateEagerly;
        private OkHttpClient client;

        /** baseUrl */
        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** addConverterFactory */
        public b a(m.a0.a.a factory) {
            this.gson = factory.gson;
            return this;
        }

        /** addCallAdapterFactory */
        public b a(m.z.a.h_2 factory) {
            return this;
        }

        /** validateEagerly */
        public b a(boolean validateEagerly) {
            this.validateEagerly = validateEagerly;
            return this;
        }

        /** client */
        public b a(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /** build */
        public u a() {
            if (baseUrl == null) throw new IllegalStateException("Base URL required.");
            return new u(HttpUrl.get(baseUrl), client != null ? client : new OkHttpClient(), gson, validateEagerly);
        }
    }
}
