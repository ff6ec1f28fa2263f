/*
 * Groups three public string fields and one int Point, with no accessors or logic.
 */
package com.norbetro.noopsychebrush.entity.dunhuang;

/**
 * 惊喜奖励
 */
public class DhAwardBean {

    public String DhMac;
    public String AmPm;
    public String Colors;
    public int Point;


}
