/*
 * Holds an integer ID and a Title string.
 */
package com.torremex.module.mine.entity.aftersale;

public class AddLogisticsResult {

    public int ID;
    public String Title;
}
