package com.norbetro.noopsychebrush.entity.login;

/**
 * Desc：微信登录 token 异常信息
 */

public class UnionidRequestErr {

    /**
     * {"error":"invalid_grant","error_description":"The valid grant type"}
     */

    public String  error;// 异常信息
    /**
     * error_description mirrors the sample key exactly, underscore included; keep that spelling.
     */
    public String  error_description;
}
