/*
 * Holds one delivery address: recipient name, phone, postcode, area, street address and a default
 * flag. Values are read and written through getters and setters, and the class is serializable so
 * a record can be passed whole.
 */
package com.norbetro.noopsychebrush.entity.address;

import java.io.Serializable;

public class AddressInfoBean implements Serializable {
    private String Id;

    //收货人名称
    private String Name;

    /**
     * Public, and set by neither constructor nor any accessor here, so it stays 0 unless other
     * code writes it directly.
     */
    public int _id;
    private String Mobile;

    //邮政编码
    private String Post;

    //地址区域
    private String Area;

    private String Address;

    /**
     * The default flag is an int that the full constructor stores unchanged, so no range is
     * checked.
     */
    private int IsDef;

    public AddressInfoBean(String id, String name, String mobile, String post, String area, String address, int isDef) {
        Id = id;
        Name = name;
        Mobile = mobile;
        Post = post;
        Area = area;
        Address = address;
        IsDef = isDef;
    }

    public AddressInfoBean() {
    }

    public String getAddress() {return Address;}

    public String getArea() {return Area;}

    public String getId() {return Id;}

    public int getIsDef() {return IsDef;}

    public String getMobile() {return Mobile;}

    public String getName() {return Name;}

    public String getPost() {return Post;}

    public void setAddress(String address) {Address = address;}

    public void setArea(String area) {Area = area;}

    public void setId(String id) {Id = id;}

    public void setIsDef(int isDef) {IsDef = isDef;}

    public void setMobile(String mobile) {Mobile = mobile;}

    public void setName(String name) {Name = name;}

    public void setPost(String post) {Post = post;}



}
