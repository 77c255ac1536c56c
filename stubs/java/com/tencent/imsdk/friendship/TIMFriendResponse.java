// Stand-in for the Tencent IM SDK's TIMFriendResponse: the answer to a request (0 agree, 1 agree and add, 2 reject).
package com.tencent.imsdk.friendship;

public class TIMFriendResponse {
    private String identifier;
    private int responseType;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }
}
