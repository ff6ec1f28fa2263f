/*
 * Callback for the user-action statistics request; both overrides are empty, so success and
 * failure results are dropped here.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.norbetro.noopsychebrush.utils.net.callback.MallCallback;

/**
 * Description:用户行为统计接口回调
 */

public final class ActionCallback extends MallCallback<Object> {

    public ActionCallback(Context context) {
        super(context);
    }

    @Override
    public final void onSuccess(Object o) {
    }

    @Override
    public final void onFailure(int code, String msg) {
    }

}
