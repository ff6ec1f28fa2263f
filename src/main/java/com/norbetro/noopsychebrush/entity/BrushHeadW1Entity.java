/*
 * Serializable bean of public fields: two time strings, a day count and a count.
 */
package com.norbetro.noopsychebrush.entity;

import java.io.Serializable;

public class BrushHeadW1Entity implements Serializable {

    public String BeginTime;
    public String NowTime;
    public int Days;
    public int Count;
}
