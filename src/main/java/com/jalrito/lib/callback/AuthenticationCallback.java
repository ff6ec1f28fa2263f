package com.jalrito.lib.callback;

/**
 * ClassName:AuthenticationCallback
 */
public interface AuthenticationCallback {
    /**
     * 验证成功
     *
     */
    public void onSuccess();

    /**
     * 验证失败
     *
     * @param reason 失败原因
     */
    public void onFailure(String reason);
}
