/*
 * Describes one equipment replacement application: images, explanation, reason, time, device MAC,
 * order id, status code and the user's mobile number. Each field is set and read only through its
 * own accessor pair. Times stay strings and the status stays an int, with no range checked here.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

import java.io.Serializable;
import java.util.List;

public class ReplaceEquipmentBean implements Serializable {
    //申请图片
    private List<ImgThumbOriginal> ApplyAlbum;

    //申请说明
    private String ApplyExplain;

    //申请原因
    private String ApplyReson;

    //申请时间
    private String ApplyTime;

    //设备mac
    private String DeviceMac;

    //订单编号
    private String OrderId;

    //订单状态
    private int Status;

    //用户手机号码
    private String UserMobile;

    /**
     * Returns the held list reference, not a copy, so a caller that edits it edits this record.
     */
    public List<ImgThumbOriginal> getApplyAlbum() {return ApplyAlbum;}

    public String getApplyExplain() {return ApplyExplain;}

    public String getApplyReson() {return ApplyReson;}

    public String getApplyTime() {return ApplyTime;}

    public String getDeviceMac() {return DeviceMac;}

    public String getOrderId() {return OrderId;}

    public int getStatus() {return Status;}

    public String getUserMobile() {return UserMobile;}

    public void setApplyAlbum(List<ImgThumbOriginal> applyAlbum) {ApplyAlbum = applyAlbum;}

    public void setApplyExplain(String applyExplain) {ApplyExplain = applyExplain;}

    public void setApplyReson(String applyReson) {ApplyReson = applyReson;}

    public void setApplyTime(String applyTime) {ApplyTime = applyTime;}

    public void setDeviceMac(String deviceMac) {DeviceMac = deviceMac;}

    public void setOrderId(String orderId) {OrderId = orderId;}

    public void setStatus(int status) {Status = status;}

    public void setUserMobile(String userMobile) {UserMobile = userMobile;}
}
