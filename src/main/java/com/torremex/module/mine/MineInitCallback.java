/*
 * Callback handed to MQConfig.init by MineModuleInit; both its success and failure results are
 * ignored.
 */
package com.torremex.module.mine;

import com.meiqia.core.callback.OnInitCallback;

public final class MineInitCallback implements OnInitCallback {
    @Override
    public final void onFailure(int code, String message) {

    }

    @Override
    public final void onSuccess(String clientId) {

    }
}
