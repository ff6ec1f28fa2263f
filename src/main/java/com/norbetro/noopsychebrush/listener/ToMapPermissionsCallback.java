/*
 * One no-argument callback used when moving to the map page.
 */
package com.norbetro.noopsychebrush.listener;

/**
 * 功能:地图页面跳转回调
 */

public interface ToMapPermissionsCallback {
    void onCallback();
}
