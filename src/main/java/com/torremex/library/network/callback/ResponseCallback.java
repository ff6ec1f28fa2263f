package com.torremex.library.network.callback;

import ne.b_2;

/**
 * One method per stage of a request; T is the success payload, and failures arrive only as a
 * message string.
 */
public interface ResponseCallback<T> {

    void onSubscribe(b_2 d);

    void onSuccess(T t);

    void onFailure(String error);

    void onComplete();
}
