/*
 * One banner entry holding an icon string, a target url and a buriedPoint value.
 */
package com.torremex.module.mine.entity;

public class MineBannerEntity {

    public String ico;
    public String url;
    public String buriedPoint;
}
