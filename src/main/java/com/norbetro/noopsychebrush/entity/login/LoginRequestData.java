/*
 * Plain serializable holder of account fields, int flags and prompt strings, plus the ChildDevice
 * list of DeviceInfoEntity records. Every field is public and nothing here sets, defaults or
 * checks them, so unset strings and lists stay null and unset int flags stay 0.
 */
package com.norbetro.noopsychebrush.entity.login;

import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

import java.io.Serializable;
import java.util.List;

public class LoginRequestData implements Serializable{

    public String NickName;
    public String OpenAppId;
    public String Email;
    public int HasPwd;   // 1=已有密码,0=没有
    public String Mobile;
    public String UserId;
    public String Avatar;
    public String  WxTip; //绑定微信文字提示
    public String  WxUnionId; //微信Unionid
    public int IsOpenWxRelPage;//是否打开绑定微信页面
    public int IsOpenMobileRelPage;//是否打开绑定手机页面
    public int IsWxRel;
    public String Alert; // 返回的是弹框提示：Alert==”alert”表示弹框
    public String  DesUserId ;
    public String  DesUserInfo ;
    public String Repeat;// 表示打开重复弹框：Repeat==”repeat” , 如果换行请使用/r/n
    public List<DeviceInfoEntity> ChildDevice ;// 是孩子牙刷

}
