package com.norbetro.noopsychebrush.entity.aftersale;

/**
 * 添加物流信息
 */
public class AddLogisticsResult {
    //物流信息ID
    public int ID;

    //物流企业名称
    public String Title;
}
