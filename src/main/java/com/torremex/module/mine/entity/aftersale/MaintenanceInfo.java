/*
 * One list entry: a string id, a title, an integer sortId and a status.
 */
package com.torremex.module.mine.entity.aftersale;

public class MaintenanceInfo {

    public String id;
    public String title;
    public int sortId;
    public int status;


}
