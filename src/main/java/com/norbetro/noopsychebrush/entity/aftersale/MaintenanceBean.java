/*
 * Describes one maintenance order: creation time, id, images as original and thumbnail path pairs,
 * the user's MAC address, a customer remark, a status code and a title. Times stay strings and the
 * status stays an int, so any parsing or code meaning is left to the code that reads them.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

import java.io.Serializable;
import java.util.List;

public class MaintenanceBean implements Serializable {

    //    创建时间
    private String DateTime;

    //维修订单ID
    private int Id;

    //    维护图片
    private List<ImgThumbOriginal> Img;

    //    用户MAC地址
    private String Mac;

    //    客户备注
    private String Remark;

    //    订单状态
    private int Status;

    //    订单名称
    private String Title;

    public String getDateTime() {return DateTime;}

    public int getId() {return Id;}

    /**
     * Returns the held list itself, not a copy, so edits through it change this order.
     */
    public List<ImgThumbOriginal> getImg() {return Img;}

    public String getMac() {return Mac;}

    public String getRemark() {return Remark;}

    public int getStatus() {return Status;}

    public String getTitle() {return Title;}

    public void setDateTime(String dateTime) {DateTime = dateTime;}

    public void setId(int id) {Id = id;}

    public void setImg(List<ImgThumbOriginal> img) {Img = img;}

    public void setMac(String mac) {Mac = mac;}

    public void setRemark(String remark) {Remark = remark;}

    public void setStatus(int status) {Status = status;}

    public void setTitle(String title) {Title = title;}
}
