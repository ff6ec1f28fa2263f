/*
 * Holds one application reason with its title, id, own sort number and status.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

public class MaintenanceInfo {

    //    申请原因
    public String Title;

    //申请原因id
    public String Id;

    //申请原因自己定义的标号
    public int SortId;

    //申请原因的状态
    public int Status;



}
