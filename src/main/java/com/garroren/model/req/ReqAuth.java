/*
 * Builds a login request body: the password goes through PasswordEncoder, and the account and
 * encoded password are written out as a JSON object string.
 */
package com.garroren.model.req;

import com.garroren.security.PasswordEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReqAuth {
    public String userAccount;
    public String userPassword;

    public ReqAuth(){
    }

    public ReqAuth(String userAccount,String userPassword){
        this.userAccount = userAccount;
        this.userPassword = userPassword;
    }

    /**
     * The userPassword field itself is left as given; only the returned JSON carries the encoded
     * form.
     */
    public String encode(){
        String encodedPassword = PasswordEncoder.encode(userPassword);

        Map<String, String> start = new HashMap<>();

        start.put("userAccount", userAccount);
        start.put("userPassword", encodedPassword);

        JSONObject jsonObject = new JSONObject(start);
        String r = jsonObject.toString();
        return  r;

    }

}
