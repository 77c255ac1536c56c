package com.garroren.net.interceptor;

import android.util.ArrayMap;

import j.b0;
import j.d0;
import j.s;
import j.v;
import j.w;

import java.util.Map;

public class ParamsInterceptor implements w {

   private ArrayMap<String, String> params;

   /**
    * 添加通用的请求参数
    */
   private b0 addCommonParams(b0 request, Map<String, String> params) {
      b0.a builder;
      // For GET, the common params become query parameters; the existing URL is kept.
      if ("GET".equalsIgnoreCase(request.f())) {
         v originalHttpUrl = request.h();
         v.a urlBuilder = originalHttpUrl.i();
         for(String key : params.keySet()) {
            urlBuilder.b(key, params.get(key));
         }
         builder = request.g().a(urlBuilder.a());
         return builder.a();
      } else if(request.a() instanceof s) {
         //json数据暂时不做处理
         s.a bodyBuilder = new s.a();
         for(String key : params.keySet()) {
            bodyBuilder.a(key, params.get(key));
         }

         s formBody = ((s)request.a());
         int size = formBody.a();
         for(int i = 0; i < size; i++) {
            bodyBuilder.a(formBody.c(i), formBody.d(i));
         }

         builder = request.g().b(bodyBuilder.a());
         return builder.a();
      } else {
         // Other bodies, such as JSON, pass through unchanged.
         builder = request.g();
         return builder.a();
      }
   }

   @Override
   public d0 intercept(w.a chain) {
      b0 request = chain.a();
      // params is never assigned here, so it stays null and requests pass through untouched.
      if (params != null) {
         request = addCommonParams(request, params);
      }
      return chain.a(request);
   }
}
