/*
 * Notified with the list position of the brushing plan marked as used.
 */
package com.norbetro.noopsychebrush.listener;

/**
 * 刷牙计划的监听
 */

public interface OnCheckPlanListener {
    void onUsedClick(int position);
}
