/*
 * Named priority constants spanning the whole int range: UI_ levels are positive, BG_ levels
 * negative, DEFAULT zero.
 */
package com.torremex.lib.okhttp.model;

/**
 * 网络请求的优先级设置，数值越大优先级越高
 */
public interface Priority {

    int UI_TOP = Integer.MAX_VALUE;

    int UI_NORMAL = 1000;

    int UI_LOW = 100;

    int DEFAULT = 0;

    int BG_TOP = -100;

    int BG_NORMAL = -1000;

    int BG_LOW = Integer.MIN_VALUE;

}
