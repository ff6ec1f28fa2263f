/*
 * Reports an LED display change by position, left value and head image.
 */
package com.norbetro.noopsychebrush.listener;

/**
 * led显示变化监听
 */

public interface OnLedChangListener {
    void onChangLed(int position, int left, String headImg);
}
