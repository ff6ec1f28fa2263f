package com.torremex.lib.okhttp.callback;

import com.torremex.lib.okhttp.convert.Converter;
import com.torremex.lib.okhttp.model.Progress;
import com.torremex.lib.okhttp.model.Response;
import com.torremex.lib.okhttp.request.base.Request;

/** 请求结果的回调 */
public interface Callback<T> extends Converter<T> {

    /** 请求成功的回调 */
    public void onSuccess(Response<T> response);

    /** 缓存成功的回调 */
    public void onCacheSuccess(Response<T> response);

    /** 请求异常的回调 */
    public void onError(Response<T> response);

    /** 请求完成的回调 */
    public void onFinish();

    /** 请求开始的回调 */
    public void onStart(Request<T, ? extends Request> request);

    /** 上传进度的回调 */
    public void uploadProgress(Progress progress);

    /** 下载进度的回调 */
    public void downloadProgress(Progress progress);
}
