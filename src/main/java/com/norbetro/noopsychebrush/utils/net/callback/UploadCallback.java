/*
 * Adapts the library's upload callback to three hooks: the result of type T goes to onFinish,
 * library errors to onError, and upload progress to onProgress. Logout notices are ignored, and no
 * Context is held.
 */
package com.norbetro.noopsychebrush.utils.net.callback;

import com.torremex.lib.okhttp.callback.UploadFileCallback;
import com.torremex.lib.okhttp.model.Progress;
import com.torremex.lib.okhttp.model.Response;

public abstract class UploadCallback<T> extends UploadFileCallback<T> {

    @Override
    public void onLogout(String s) {
    }

    @Override
    public void onErrorInfo(int code, String msg) {
        onError(code, msg);
    }

    public abstract void onFinish(T t);

    public abstract void onError(int code, String msg);

    public abstract void onProgress(long totalSize, long currentSize, float progress);

    @Override
    public void onSuccess(Response<T> response) {
        onFinish(response.body());
    }

    @Override
    public void uploadProgress(Progress progress) {
        // The base progress handling runs before the values are forwarded to the subclass.
        super.uploadProgress(progress);

        this.onProgress(progress.totalSize, progress.currentSize, progress.fraction);
    }
}
