/*
 * Flat holder of configuration values: Faq and helper strings, integer counts and 0/1 flags, media
 * URLs, the HtmlVersion string and the LoninImg array. Unlike the other sections in PublicData it
 * has no Version field, and because nothing sets defaults, absent strings and the array stay null
 * and ints stay 0.
 */
package com.norbetro.noopsychebrush.entity.publicc;

public class DataConfigEntity {

    public String  FaqAll;
    public String FaqSynData;
    public String FaqBindDevice;
    public String FaqDeviceSet;
    public String FaqChangeHead;
    public String  UsedHelper;
    public String  AboutHelper;
    public int UserSchemeCount;
    public int  BrushHeadLife;
    public int  OpenVideo ; // 是否开启动画广告 0:否 1:是
    public int IsWebWays ; // 判断是否为H5, 1 是，0，否
    public String LoginVideoUrl; // MP4 链接
    public String StartImgUrl; // 图片链接

    // IsOfficial=1说明是官方版
    public int IsOfficial;

    // HTML的版本，当它改了值，需要重新下载数据文件
    public String HtmlVersion;

    public String[] LoninImg; // 返回图片链接
}
