/*
 * Receives an HTTP result as either body text or an exception.
 */
package com.jalrito.lib.utils.net;

public interface HttpCallback {
    void onResponse(String response);
    void onFailure(Exception e);
}
