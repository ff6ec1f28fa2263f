package com.torremex.lib.okhttp.model;

import ob.b0_2;
import ob.d_2;
import ob.r_2;

public final class Response<T> {

    private boolean isFromCache;
    private T body;
    private Throwable throwable;
    private d_2 rawCall;
    private b0_2 rawResponse;


    public static <T> Response<T> error(boolean isFromCache, d_2 rawCall, b0_2 rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.setFromCache(isFromCache);
        response.setRawCall(rawCall);
        response.setRawResponse(rawResponse);
        response.setException(throwable);

        return response;
    }

    public static <T> Response<T> success(boolean isFromCache, T body, d_2 rawCall, b0_2 rawResponse) {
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
        return (rawResponse == null) ? -1 : rawResponse.c;
    }

    /**
     * 返回响应头，例如content-type
     */
    public r_2 headers() {
        return (rawResponse == null) ? null : rawResponse.f;
    }

    /**
     * 返回响应状态消息
     * */
    public String message() {
        return (rawResponse == null) ? null : rawResponse.d;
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

    public void setRawCall(d_2 request) {
        this.rawCall = request;
    }

    public void setRawResponse(b0_2 rawResponse) {
        this.rawResponse = rawResponse;
    }

    public d_2 getRawCall(){
        return rawCall;
    }

    public b0_2 getRawResponse(){
        return rawResponse;
    }

}
