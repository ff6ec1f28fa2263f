/*
 * Serializable holder for a device's identity and descriptive details, all kept as public string
 * fields.
 */
package com.norbetro.noopsychebrush.entity;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    public String SN;
    public String CId;
    public String Color;
    public String Model;
    public String Mac;
    public String NickName;

    public String FactureTime;

    public String Period;
    public String ImgUrl;
}
