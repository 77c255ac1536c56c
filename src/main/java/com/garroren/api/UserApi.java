package com.garroren.api;

import com.garroren.model.entity.ModelCadre;
import com.garroren.model.entity.ModelLinkMan;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.resp.RespToken;
import com.garroren.model.resp.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import m.b0.a;
import m.b0.e_2;
import m.b0.l_2;
import m.b0.m_2;
import m.b0.p;
import m.b0.r;

/**
 * Account and contact endpoints. Like the content interface, each call returns an Observable around
 * Result.
 */
public interface UserApi {

    /**
     * Login yields RespToken, which later calls depend on, so it must complete before user-scoped
     * requests.
     */
    @l_2("OAuth/login")
    Observable<Result<RespToken>> login(@a Map<String, Object> map);

    @l_2("user/register")
    Observable<Result<ModelUserInfo>> register(@a Map<String, Object> map);

    @l_2("User/pwd/retrieve")
    Observable<Result<Object>> retrievePassword(@a Map<String, Object> map);

    /**
     * Both the head upload and the oss key call return a plain String payload in Result.
     */
    @l_2("User/modify/head")
    Observable<Result<String>> modifyHead(@a Map<String, Object> map);

    @l_2("User/modify/mobile")
    Observable<Result<Object>> modifyMobile(@a Map<String, Object> map);

    /**
     * Password change and linkman update use m_2 instead of l_2. Changing the annotation changes
     * the request type sent.
     */
    @m_2("User/pwd/modify")
    Observable<Result<Object>> modifyPassword(@a Map<String, Object> map);

    @e_2("System/sms/send")
    Observable<Result<Object>> sendSms(@r Map<String, Object> map);

    @e_2("OAuth/user_info")
    Observable<Result<ModelUserInfo>> getUserInfo(@r Map<String, Object> map);

    @l_2("User/linkman")
    Observable<Result<Object>> addLinkman(@a Map<String, Object> map);

    @e_2("User/linkman/list")
    Observable<Result<List<ModelLinkMan>>> getLinkmanList(@r Map<String, Object> map);

    /**
     * Deletion carries only the id in the path, and no map is accepted here.
     */
    @m.b0.b("User/linkman/{id}")
    Observable<Result<Object>> deleteLinkman(@p("id") String id);

    @m_2("User/linkman/{id}")
    Observable<Result<Object>> updateLinkman(@p("id") String id, @a Map<String, Object> map);

    @e_2("User/head_osskey")
    Observable<Result<String>> getHeadOssKey(@r Map<String, Object> map);

    @l_2("Cadre/friend/tel_book")
    Observable<Result<List<ModelCadre>>> getTelBook(@a Map<String, Object> map);
}
