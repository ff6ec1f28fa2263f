/*
 * Receives authentication results from the BLE library's callback; both success and failure are
 * ignored.
 */
package com.torremex.module.device;

import com.jalrito.lib.callback.AuthenticationCallback;

public final class AuthenticationListener implements AuthenticationCallback {

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onFailure(String reason) {


    }
}
