package com.norbetro.noopsychebrush.listener;

/**
 * 功能:巡检监听
 */

public interface OnMuralRepairListener {
    /**
     * type and status are plain ints, and this interface defines no range for them.
     */
    void onRepairClick(int type, int status); //点击巡检 type 巡检项目
}
