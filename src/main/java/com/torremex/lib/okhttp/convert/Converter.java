package com.torremex.lib.okhttp.convert;

/** Turns a raw OkHttp response into the value a callback receives. */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
