/*
 * Serializable record of two time strings and two integer counters, with no methods.
 */
package com.torremex.module.device.entry;

import java.io.Serializable;

public class BrushHeadW1Entity implements Serializable {

    public String nowTime;
    public String beginTime;
    public int count;
    public int days;
}
