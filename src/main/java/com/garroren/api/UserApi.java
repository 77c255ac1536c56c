/*
 * Declares the Retrofit endpoints for login, registration, password and profile changes, SMS
 * sending, linkmen and the cadre phone book; each one sends when its Observable is subscribed.
 */
package com.garroren.api;

import com.garroren.model.entity.ModelCadre;
import com.garroren.model.entity.ModelLinkMan;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.resp.RespToken;
import com.garroren.model.resp.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Account and contact endpoints. Like the content interface, each call returns an Observable around
 * Result.
 */
public interface UserApi {

    /**
     * login is the only call here whose payload is a RespToken.
     */
    @POST("OAuth/login")
    Observable<Result<RespToken>> login(@Body Map<String, Object> map);

    /**
     * This path starts with lower-case user while the other user routes use User; segments are
     * sent exactly as written.
     */
    @POST("user/register")
    Observable<Result<ModelUserInfo>> register(@Body Map<String, Object> map);

    @POST("User/pwd/retrieve")
    Observable<Result<Object>> retrievePassword(@Body Map<String, Object> map);

    @POST("User/modify/head")
    Observable<Result<String>> modifyHead(@Body Map<String, Object> map);

    @POST("User/modify/mobile")
    Observable<Result<Object>> modifyMobile(@Body Map<String, Object> map);

    /**
     * Password change and linkman update use PUT instead of POST. Changing the annotation changes
     * the request type sent.
     */
    @PUT("User/pwd/modify")
    Observable<Result<Object>> modifyPassword(@Body Map<String, Object> map);

    /**
     * SMS sending is a GET, so the map's entries go into the URL query string.
     */
    @GET("System/sms/send")
    Observable<Result<Object>> sendSms(@QueryMap Map<String, Object> map);

    @GET("OAuth/user_info")
    Observable<Result<ModelUserInfo>> getUserInfo(@QueryMap Map<String, Object> map);

    @POST("User/linkman")
    Observable<Result<Object>> addLinkman(@Body Map<String, Object> map);

    @GET("User/linkman/list")
    Observable<Result<List<ModelLinkMan>>> getLinkmanList(@QueryMap Map<String, Object> map);

    /**
     * The only method in either interface without a map: the path id is the whole request.
     */
    @retrofit2.http.DELETE("User/linkman/{id}")
    Observable<Result<Object>> deleteLinkman(@Path("id") String id);

    /**
     * Shares its path with deleteLinkman; only the HTTP method separates update from delete.
     */
    @PUT("User/linkman/{id}")
    Observable<Result<Object>> updateLinkman(@Path("id") String id, @Body Map<String, Object> map);

    @GET("User/head_osskey")
    Observable<Result<String>> getHeadOssKey(@QueryMap Map<String, Object> map);

    @POST("Cadre/friend/tel_book")
    Observable<Result<List<ModelCadre>>> getTelBook(@Body Map<String, Object> map);
}
