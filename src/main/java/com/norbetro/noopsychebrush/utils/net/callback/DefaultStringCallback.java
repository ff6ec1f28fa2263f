/*
 * Generic callback over the library's default callback. It unwraps each successful Response to its
 * body of type T for onSuccess(T) and routes library errors to onFailure. On logout it sends an
 * explicit broadcast to LogoutReceiver using the stored Context.
 */
package com.norbetro.noopsychebrush.utils.net.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torremex.lib.okhttp.callback.DefaultCallback;
import com.torremex.lib.okhttp.model.Response;
import com.norbetro.noopsychebrush.service.LogoutReceiver;

public abstract class DefaultStringCallback<T> extends DefaultCallback<T>{

    private Context context;

    public DefaultStringCallback(Context context){
        this.context = context;
    }

    @Override
    public void onLogout(String s) {
        // Uses the same action, msg extra and explicit receiver as the other callbacks that hold a
        // Context, so one receiver handles logouts from all of them.
        Intent intent = new Intent("torremex_receiver_action_logout");
        intent.putExtra("msg", s);
        intent.setComponent(new ComponentName(context.getPackageName(), LogoutReceiver.class.getName()));
        context.sendBroadcast(intent);
    }

    @Override
    public void onErrorInfo(int code, String msg) {
        onFailure(code, msg);
    }

    public abstract void onSuccess(T event);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }
}
