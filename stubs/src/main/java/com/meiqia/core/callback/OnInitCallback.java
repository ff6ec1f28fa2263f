package com.meiqia.core.callback;

/**
 * Stand-in for the Meiqia customer-chat SDK (not served by any registry): the callback that hears
 * how the chat service's set-up ended.
 */
public interface OnInitCallback {
    void onFailure(int code, String message);

    void onSuccess(String clientId);
}
