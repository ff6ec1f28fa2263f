/*
 * Holds the outcome of one OkHttp call: either a converted body or a Throwable, plus the raw
 * okhttp3 Call and Response and a flag telling whether the data came from cache. The error and
 * success factories fill these through the setters. code, headers and message read through to the
 * raw response and fall back to -1 or null when there is none.
 */
package com.torremex.lib.okhttp.model;


public final class Response<T> {

    private boolean isFromCache;
    private T body;
    private Throwable throwable;
    private okhttp3.Call rawCall;
    private okhttp3.Response rawResponse;


    /**
     * Builds a failed result with body left null; rawResponse may be null, and code() then reports
     * -1.
     */
    public static <T> Response<T> error(boolean isFromCache, okhttp3.Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.setFromCache(isFromCache);
        response.setRawCall(rawCall);
        response.setRawResponse(rawResponse);
        response.setException(throwable);

        return response;
    }

    /**
     * Builds a result whose throwable stays null, so isSuccessful() reports true whatever the HTTP
     * code is.
     */
    public static <T> Response<T> success(boolean isFromCache, T body, okhttp3.Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.setFromCache(isFromCache);
        response.setBody(body);
        response.setRawCall(rawCall);
        response.setRawResponse(rawResponse);

        return response;
    }

    /**
     * 返回响应码，例如404,500
     */
    public int code() {
        // -1 means there is no raw response, for example an error built with rawResponse null.
        return (rawResponse == null) ? -1 : rawResponse.code();
    }

    /**
     * 返回响应头，例如content-type
     */
    public okhttp3.Headers headers() {
        return (rawResponse == null) ? null : rawResponse.headers();
    }

    /**
     * 返回响应状态消息
     * */
    public String message() {
        return (rawResponse == null) ? null : rawResponse.message();
    }

    /**
     * 返回转换后的Java对象
     */
    public T body() {
        return body;
    }

    /**
     * 返回请求异常信息
     */
    public Throwable getException() {
        return throwable;
    }

    /**
     * 本次请求数据是否来自缓存
     */
    public boolean isFromCache() {
        return isFromCache;
    }


    /**
     * 返回请求是否成功
     */
    public boolean isSuccessful() {
        // Success depends only on the absence of a Throwable, so a success built over a 404 raw
        // response still returns true here.
        return throwable == null;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setException(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setFromCache(boolean fromCache) {
        isFromCache = fromCache;
    }

    public void setRawCall(okhttp3.Call request) {
        this.rawCall = request;
    }

    public void setRawResponse(okhttp3.Response rawResponse) {
        this.rawResponse = rawResponse;
    }

    public okhttp3.Call getRawCall(){
        return rawCall;
    }

    public okhttp3.Response getRawResponse(){
        return rawResponse;
    }

}
