package com.torremex.library.db.entity.publicc.resource;

/**
 * Flag-like fields such as IsOfficial and OpenVideo are ints, not booleans, and default to 0.
 */
public class DataConfigEntity {

    public int UserSchemeCount;        //用户配置方案上限
    public int BrushHeadLife;        //牙刷头使用寿命
    public String FaqChangeHead;        //更换刷头教程
    public String AboutHelper;        //帮助说明
    public String FaqAll;        //设备过滤帮助
    public String StartImgUrl;        //开屏广告素材
    public String FaqBindDevice;        //如何绑定设备
    public int IsOfficial;        //是否是正式
    public String UsedHelper;        //使用帮助
    public String FaqSynData;        //如何同步数据
    public String FaqDeviceSet;        //如何设置设备
    public String HtmlVersion;        //HTML本地资源版本号
    /**
     * The only array field. It stays null until assigned.
     */
    public String[] LoninImg;        //登录图
    public int OpenVideo;                   //是否开启动画
    public String LoginVideoUrl;           //动画素材链接
    public int IsWebWays;
}
