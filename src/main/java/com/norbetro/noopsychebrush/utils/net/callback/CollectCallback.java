/*
 * Adapts the library's collect callback for subclasses. A logout becomes an explicit broadcast to
 * LogoutReceiver, library errors go to onFailure, and each successful response is unwrapped to its
 * CollectEntity body before it reaches onSuccess.
 */
package com.norbetro.noopsychebrush.utils.net.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torremex.lib.okhttp.callback.MallCollectCallback;
import com.torremex.lib.okhttp.entity.CollectEntity;
import com.torremex.lib.okhttp.model.Response;
import com.norbetro.noopsychebrush.service.LogoutReceiver;

public abstract class CollectCallback extends MallCollectCallback{

    /**
     * Read only by onLogout, which uses it for the app package name and to send the broadcast.
     */
    private Context context;


    public CollectCallback(Context context){
        this.context = context;
    }


    @Override
    public void onLogout(String s) {
        Intent intent = new Intent("torremex_receiver_action_logout");
        intent.putExtra("msg", s);
        // An explicit component means only LogoutReceiver in this app gets the intent, whatever
        // else listens for the action.
        intent.setComponent(new ComponentName(context.getPackageName(), LogoutReceiver.class.getName()));
        context.sendBroadcast(intent);
    }

    @Override
    public void onErrorInfo(int code, String msg) {
        onFailure(code, msg);
    }

    public abstract void onSuccess(CollectEntity collectEntity);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSuccess(Response<CollectEntity> response) {
        onSuccess(response.body());
    }
}
