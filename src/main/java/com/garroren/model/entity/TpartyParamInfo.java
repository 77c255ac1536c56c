package com.garroren.model.entity;

import java.io.Serializable;

/**
 * A third-party (WeChat) account handed to registration: its union id, nickname and head image.
 */
public class TpartyParamInfo implements Serializable {
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
