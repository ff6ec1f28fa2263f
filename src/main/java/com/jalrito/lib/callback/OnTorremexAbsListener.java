package com.jalrito.lib.callback;

/**
 * These are shared callbacks for a single operation, each keyed by the operation type string.
 * Subinterfaces add the result callbacks.
 */
public interface OnTorremexAbsListener {


    /**
     * 开始执行操作
     *
     * @param i_type 操作类型
     */
    public default void onStart(String i_type) {
    }

    /**
     * 操作完成
     *
     * @param i_type 操作类型
     */
    public default void onComplete(String i_type) {
    }


    /**
     * 操作错误
     *
     * @param i_type      操作类型
     * @param code        错误码
     * @param description 错误描述
     */
    public void onError(String i_type, int code, String description);


    /**
     * 操作超时
     *
     * @param i_type      操作类型
     * @param code        错误码
     * @param description 错误描述
     */
    public void onTimeout(String i_type, int code, String description);

    /**
     * 发送了数据
     *
     * @param i_type 操作类型
     * @param data   数据
     */
    public default void onSendData(String i_type, String data, int code) {
    }

}
