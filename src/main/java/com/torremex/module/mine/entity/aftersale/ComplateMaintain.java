/*
 * Plain holder for an integer status and a title string.
 */
package com.torremex.module.mine.entity.aftersale;

public class ComplateMaintain {

    public int status;
    public String title;
}
