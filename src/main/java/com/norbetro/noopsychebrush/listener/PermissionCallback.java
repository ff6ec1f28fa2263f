/*
 * Signals that a permission flow has finished, with no result value.
 */
package com.norbetro.noopsychebrush.listener;

/**
 * 权限监听
 */

public interface PermissionCallback {
    void onFinish();
}
