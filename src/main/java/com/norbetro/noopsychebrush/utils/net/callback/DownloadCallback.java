/*
 * Bridges the library's file download callback to three abstract hooks: the downloaded File goes
 * to onFinish, library errors to onError, and each progress update to onProgress. Logout notices
 * are ignored.
 */
package com.norbetro.noopsychebrush.utils.net.callback;

import com.torremex.lib.okhttp.callback.FileCallback;
import com.torremex.lib.okhttp.model.Progress;
import com.torremex.lib.okhttp.model.Response;

import java.io.File;

public abstract class DownloadCallback extends FileCallback {

    /**
     * The destination directory and file name are passed unchanged to FileCallback.
     */
    public DownloadCallback(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void onLogout(String s) {
    }

    @Override
    public void onErrorInfo(int code, String msg) {
        onError(code, msg);
    }

    public abstract void onFinish(File file);

    public abstract void onError(int code, String msg);

    public abstract void onProgress(long totalSize, long currentSize, float progress);

    @Override
    public void onSuccess(Response<File> response) {
        onFinish(response.body());
    }

    @Override
    public void downloadProgress(Progress progress) {
        // Base handling runs first, then the same Progress fields are forwarded to the subclass as
        // plain numbers.
        super.downloadProgress(progress);

        this.onProgress(progress.totalSize, progress.currentSize, progress.fraction);
    }
}
