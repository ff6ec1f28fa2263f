package com.norbetro.noopsychebrush.entity.aftersale;

/**
 * 完成检验
 */
public class ComplateMaintain {
    //检测状态
    public int Status;

    //人员检验失败原因
    public String Title;
}
