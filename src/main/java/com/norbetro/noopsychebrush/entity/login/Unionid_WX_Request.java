package com.norbetro.noopsychebrush.entity.login;

/**
 * Desc： 通过  unionid 登录后 的相关信息 ，里面的参数 对应也是请求微信登录 unionid 参数
 */

public class Unionid_WX_Request {

    /**
     * Lowercase names follow the WeChat response keys, unlike the capitalized fields elsewhere.
     */
    public String openid;// 绑定的openId
    public String  nickname; // 昵称
    public String  unionid;
    public String  headimgurl;// 头像
}
