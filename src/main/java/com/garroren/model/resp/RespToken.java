/*
 * Pairs an auth token with a ModelUserInfo. The three constructors set nothing, only the token, or
 * both, and leave every unset field null.
 */
package com.garroren.model.resp;

import com.garroren.model.entity.ModelUserInfo;

public class RespToken {
    public String token;
    public ModelUserInfo userInfo;

    public RespToken(){
    }

    public RespToken(String token){
        this.token = token;
    }

    public RespToken(String token,ModelUserInfo userInfo){
        this.token = token;
        this.userInfo = userInfo;
    }
}
