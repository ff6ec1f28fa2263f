/*
 * Reads a token result's code, msg and token from JSON; malformed or null text gives null.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the one-tap phone-number sign-in SDK (not served): a token result, read from its JSON. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = obj.optString("code");
            ret.msg = obj.optString("msg");
            ret.token = obj.optString("token");
            return ret;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
