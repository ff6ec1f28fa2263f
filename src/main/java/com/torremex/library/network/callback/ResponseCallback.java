/*
 * Callback contract for an RxJava 3 request: it receives the Disposable at subscription, a typed
 * result, a failure message string, and completion.
 */
package com.torremex.library.network.callback;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ResponseCallback<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onFailure(String error);

    void onComplete();
}
