/*
 * Singleton data layer for user, contact and account calls on UserApi. Each method packs its
 * arguments into a request map under the server's field names, calls one UserApi method and
 * applies RxSchedulers.applySchedulers(). The request therefore runs on the IO scheduler and
 * results arrive on the Android main thread. The Retrofit request starts only when the returned
 * Observable is subscribed.
 */
package com.garroren.repository;

import com.garroren.model.entity.ModelCadre;
import com.garroren.model.entity.ModelLinkMan;
import com.garroren.model.entity.ModelUserInfo;
import com.garroren.model.resp.RespToken;
import com.garroren.model.resp.Result;
import com.garroren.api.UserApi;
import com.garroren.net.RxSchedulers;
import com.garroren.net.ServiceLocator;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户相关数据仓库
 */
public class UserRepository {

    // 单例
    private static final UserRepository instance = new UserRepository();
    // API接口
    private UserApi service;

    // 构造函数
    private UserRepository() {
        if (service == null) {
            // The singleton is built during class initialization, so the first use of
            // UserRepository also creates the shared Retrofit and validates UserApi; an exception
            // there surfaces as ExceptionInInitializerError.
            service = ServiceLocator.getService(UserApi.class);
        }
    }

    public static UserRepository getInstance() {
        return instance;
    }

    /*---------------------------------------------用户相关接口--------------------------------------*/

    public Observable<Result<String>> fetchConfig() {
        // Sent as an empty map; fetchCurrentUser does the same.
        HashMap<String, Object> map = new HashMap<>();

        return service.getHeadOssKey(map).compose(RxSchedulers.applySchedulers());
    }


    public Observable<Result<Object>> deleteLinkman(String linkManId) {
        // The id is passed to the API method directly rather than in a map.
        return service.deleteLinkman(linkManId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 验证码
     */

    public Observable<Result<Object>> sendSmsCode(String mobile, int type) {
        Map<String, Object> map = new HashMap<>();

        // type is boxed to an Integer in the Object-valued map.
        map.put("mobile", mobile);
        map.put("type", type);

        return service.sendSms(map).compose(RxSchedulers.applySchedulers());
    }

    public Observable<Result<List<ModelCadre>>> searchCadres(String companyRid, String search) {
        Map<String, Object> map = new HashMap<>();

        // search is sent as keyword and companyRid as companyId.
        map.put("keyword", search);
        map.put("companyId", companyRid);

        return service.getTelBook(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 添加联系人
     *
     * @param nickName 联系人名称
     * @param phone    联系人电话
     * @param headImg  头像url
     */
    public Observable<Result<Object>> updateProfile(String nickName, String phone, String headImg) {
        // Creates a contact through addLinkman rather than updating one: nickName goes to
        // realName, phone to linkTel, and headImg keeps its key.
        Map<String, Object> map = new HashMap<>();

        map.put("realName", nickName);
        map.put("linkTel", phone);
        map.put("headImg", headImg);
        return service.addLinkman(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 更新联系人
     *
     * @param nickName 联系人名称
     * @param phone    联系人电话
     * @param headImg  头像url
     */
    public Observable<Result<Object>> updateProfileById(String id, String nickName, String phone, String headImg) {
        Map<String, Object> map = new HashMap<>();

        map.put("realName", nickName);
        map.put("linkTel", phone);
        map.put("headImg", headImg);

        // Same fields as updateProfile, with the contact id passed separately to updateLinkman.
        return service.updateLinkman(id, map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 用户注册
     *
     * @param mobile   手机号
     * @param password 密码
     * @param captcha  验证码
     * @param unionid  用户标识
     * @param nickname 用户昵称
     * @param imgUrl   用户头像
     */
    public Observable<Result<ModelUserInfo>> registerUser(String mobile, String password, String captcha, String unionid, String nickname, String imgUrl) {
        Map<String, Object> map = new HashMap<>();

        // Keys differ from the parameter names: mobile goes to phone, captcha to code, nickname to
        // name and imgUrl to avatar. HashMap stores null arguments as null values.
        map.put("phone", mobile);
        map.put("password", password);
        map.put("code", captcha);
        map.put("unionid", unionid);
        map.put("name", nickname);
        map.put("avatar", imgUrl);
        return service.register(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取当前用户信息
     */
    public Observable<Result<ModelUserInfo>> fetchCurrentUser() {
        HashMap<String, Object> map = new HashMap<>();

        return service.getUserInfo(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取联系人列表
     */
    public Observable<Result<List<ModelLinkMan>>> fetchLinkMen(String employeeId) {
        Map<String, Object> map = new HashMap<>();
        // employeeId is sent under userId.
        map.put("userId", employeeId);

        return service.getLinkmanList(map).compose(RxSchedulers.applySchedulers());
    }


    public Observable<Result<RespToken>> loginByAccount(String account, String password) {
        Map<String, Object> map = new HashMap<>();

        // Credentials go under userAccount and userPassword; the result carries a RespToken.
        map.put("userAccount", account);
        map.put("userPassword", password);

        return service.login(map).compose(RxSchedulers.applySchedulers());
    }


    public Observable<Result<Object>> resetPassword(String mobile, String newPassword, String captcha) {
        Map<String, Object> map = new HashMap<>();

        // Builds the same three fields as changePassword but calls modifyPassword instead of
        // retrievePassword.
        map.put("mobile", mobile);
        map.put("newPwd", newPassword);
        map.put("checkCode", captcha);

        return service.modifyPassword(map).compose(RxSchedulers.applySchedulers());
    }

    public Observable<Result<String>> updateHeadImg(String imgUrl) {
        Map<String, Object> map = new HashMap<>();
        // The new image URL is sent as headImg; the response data is a String.
        map.put("headImg", imgUrl);
        return service.modifyHead(map).compose(RxSchedulers.applySchedulers());
    }


    //      校验验证码并修改手机号
    public Observable<Result<Object>> modifyMobile(String mobile, String captcha) {
        Map<String, Object> map = new HashMap<>();

        // The captcha goes under checkCode, as in the password methods.
        map.put("mobile", mobile);
        map.put("checkCode", captcha);

        return service.modifyMobile(map).compose(RxSchedulers.applySchedulers());
    }

    public Observable<Result<Object>> changePassword(String mobile, String newPassword, String captcha) {
        Map<String, Object> map = new HashMap<>();

        // Identical map to resetPassword; only the API method differs.
        map.put("mobile", mobile);
        map.put("newPwd", newPassword);
        map.put("checkCode", captcha);

        return service.retrievePassword(map).compose(RxSchedulers.applySchedulers());
    }
}
