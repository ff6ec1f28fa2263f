/*
 * Reduces TorremexCallback to two abstract outcomes for subclasses. onSuccess receives the
 * unwrapped response body of type T, and onFailure receives every error code and message the
 * library reports.
 */
package com.norbetro.noopsychebrush.utils.net.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torremex.lib.okhttp.callback.TorremexCallback;
import com.torremex.lib.okhttp.model.Response;
import com.norbetro.noopsychebrush.service.LogoutReceiver;

/**
 * 本类用于service的Callback, 规定了对外的统一返回方式
 *
 * 在本类中持有{@link android.content.Context},来进行
 * {@link #onLogout(String)}的发送处理,采用了新建一个广播的处理方式
 */
public abstract class TorremexServiceCallback<T> extends TorremexCallback<T>{


    /**
     * Read only in onLogout; a null Context would make that method throw NullPointerException.
     */
    private Context context;

    public TorremexServiceCallback(Context context){
        this.context = context;
    }

    @Override
    public void onLogout(String s) {
        Intent intent = new Intent("torremex_receiver_action_logout");
        intent.putExtra("msg", s);
        intent.setComponent(new ComponentName(context.getPackageName(), LogoutReceiver.class.getName()));
        context.sendBroadcast(intent);
    }

    @Override
    public void onErrorInfo(int code, String msg) {
        // Library error reports pass through unchanged, so the code and message reach the subclass
        // as received.
        onFailure(code, msg);
    }

    public abstract void onSuccess(T event);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }
}
