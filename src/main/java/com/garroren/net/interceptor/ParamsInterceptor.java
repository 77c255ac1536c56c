/*
 * Interceptor that can merge a map of common parameters into requests, into the query string for
 * GET and into the body for form posts. When params is null the request passes through unchanged.
 */
package com.garroren.net.interceptor;

import android.util.ArrayMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

public class ParamsInterceptor implements Interceptor {

   private ArrayMap<String, String> params;

   /**
    * 添加通用的请求参数
    */
   private Request addCommonParams(Request request, Map<String, String> params) {
      Request.Builder builder;
      if ("GET".equalsIgnoreCase(request.method())) {
         HttpUrl originalHttpUrl = request.url();
         HttpUrl.Builder urlBuilder = originalHttpUrl.newBuilder();
         // Each entry is appended, so a key already in the URL appears twice.
         for(String key : params.keySet()) {
            urlBuilder.addQueryParameter(key, params.get(key));
         }
         builder = request.newBuilder().url(urlBuilder.build());
         return builder.build();
      } else if(request.body() instanceof FormBody) {
         //json数据暂时不做处理
         FormBody.Builder bodyBuilder = new FormBody.Builder();
         // Common parameters are written first and the original form fields after them, in their
         // original order.
         for(String key : params.keySet()) {
            bodyBuilder.add(key, params.get(key));
         }

         FormBody formBody = ((FormBody)request.body());
         int size = formBody.size();
         for(int i = 0; i < size; i++) {
            bodyBuilder.add(formBody.name(i), formBody.value(i));
         }

         // post() sets the method to POST, so a form request sent with another method leaves as
         // POST.
         builder = request.newBuilder().post(bodyBuilder.build());
         return builder.build();
      } else {
         // JSON and other bodies are rebuilt without changes.
         builder = request.newBuilder();
         return builder.build();
      }
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      if (params != null) {
         request = addCommonParams(request, params);
      }
      return chain.proceed(request);
   }
}
