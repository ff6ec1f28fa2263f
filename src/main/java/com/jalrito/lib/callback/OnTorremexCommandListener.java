package com.jalrito.lib.callback;

import org.json.JSONException;

/**
 * ClassName:OnTorremexCommandListener
 */
public interface OnTorremexCommandListener extends OnTorremexAbsListener {


    /**
     * @param i_type      操作类型
     * @param description 操作回调
     * @throws JSONException
     */
    public void onSucceed(String i_type, String description) throws JSONException;


}
