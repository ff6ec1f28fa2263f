/*
 * Serializable bag of public fields with no behaviour, keeping times as strings and counters as
 * plain ints.
 */
package com.torremex.module.device.entry;

import java.io.Serializable;

public class BrushHeadEntity implements Serializable {

    public String nowTime;
    public String beginTime;
    public int count;
    public int loss;
    public int days;
    public String title;
    public int isToast;
    public int times;
}
