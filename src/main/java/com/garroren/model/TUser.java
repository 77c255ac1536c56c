/*
 * Persists the signed-in user's profile, token and push token in the default PreferenceStore under
 * three fixed keys, behind one shared instance. Each update writes straight to the store and each
 * read goes back to it, so nothing is cached here. The profile is stored as Gson JSON and rebuilt
 * on every getUser call. isLogin and getUid depend on that record only, not on either token.
 */
package com.garroren.model;

import com.garroren.util.PreferenceStore;
import com.garroren.util.StringUtils;
import com.garroren.model.entity.ModelUserInfo;
import com.google.gson.Gson;

public class TUser {
    /**
     * Store keys for the three values; changing any of them leaves data saved under the old key
     * unreachable.
     */
    private final static String uerInfoKey="key_user_info";
    private final static String uerInfoToken="key_token_info";
    private final static String uerInfoPushToken="key_push_token_info";

    private TUser() {}

    public static TUser getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates instance when this nested class is first initialised, which
     * happens on the first getInstance call, and class initialisation runs once.
     */
    private static class SingletonHolder{

        private static TUser instance = new TUser();
    }

    private void putUser(ModelUserInfo userInfo){
        PreferenceStore.getDefault().putString2(uerInfoKey,new Gson().toJson(userInfo));
    }

    private void putToken(String token){
        PreferenceStore.getDefault().putString2(uerInfoToken,token);
    }

    private void putPushToken(String token){
        PreferenceStore.getDefault().putString2(uerInfoPushToken,token);
    }

    private void remove(){
        PreferenceStore.getDefault().remove2(uerInfoKey);
        PreferenceStore.getDefault().remove2(uerInfoToken);
        PreferenceStore.getDefault().remove2(uerInfoPushToken);
    }

    public void updateUser(ModelUserInfo userInfo){
        putUser(userInfo);
    }
    public void updateToken(String token){
        putToken(token);
    }
    public void updatePushToken(String token){
        putPushToken(token);
    }

    public String getUid(){
        ModelUserInfo userInfo=getUser();
        if (userInfo!=null){
            return userInfo.getUserId();
        }
        return "";
    }

    /**
     * Parses the stored JSON again on every call, so each call returns a new object. Edits to it
     * are lost unless they are passed back to updateUser. Returns null when StringUtils.isEmpty
     * reports nothing stored.
     */
    public ModelUserInfo getUser(){
        String user=PreferenceStore.getDefault().getString(uerInfoKey);
        if(StringUtils.isEmpty((CharSequence) user)){
            return null;
        }else {
            Gson gson = new Gson();
            ModelUserInfo userInfo=gson.fromJson(user,ModelUserInfo.class);
            return userInfo;
        }
    }

    public String getToken(){
        String token=PreferenceStore.getDefault().getString(uerInfoToken);
        if(StringUtils.isEmpty((CharSequence) token)){
            return "";
        }else {
            return token;
        }
    }

    public String getPushToken(){
        String pushToken=PreferenceStore.getDefault().getString(uerInfoPushToken);
        if(StringUtils.isEmpty((CharSequence) pushToken)){
            return "";
        }else {
            return pushToken;
        }
    }

    public boolean isLogin(){
        return getUser()!=null;
    }

    public void logout(){
        remove();
    }

}
