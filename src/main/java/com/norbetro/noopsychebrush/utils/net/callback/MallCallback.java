/*
 * Wraps MallServiceCallback so subclasses implement only onSuccess(T) and onFailure(int, String).
 * The Response is unwrapped to its body, and library errors go to onFailure.
 */
package com.norbetro.noopsychebrush.utils.net.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torremex.lib.okhttp.callback.MallServiceCallback;
import com.torremex.lib.okhttp.model.Response;
import com.norbetro.noopsychebrush.service.LogoutReceiver;

/**
 * 本类用于商城的Callback, 规定了对外的统一返回方式
 *
 * 在本类中持有{@link android.content.Context},来进行
 * {@link #onLogout(String)}的发送处理,采用了新建一个广播的处理方式
 */
public abstract class MallCallback<T> extends MallServiceCallback<T> {


    /**
     * Must be non-null, since onLogout dereferences it for the package name and to send the
     * broadcast.
     */
    private Context context;

    public MallCallback(Context context){
        this.context = context;
    }

    @Override
    public void onLogout(String s) {
        Intent intent = new Intent("torremex_receiver_action_logout");
        intent.putExtra("msg", s);
        // Targeting LogoutReceiver by class in this app's own package makes the intent explicit,
        // so only that receiver gets the msg extra.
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
