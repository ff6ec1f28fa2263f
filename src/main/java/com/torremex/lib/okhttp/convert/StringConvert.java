package com.torremex.lib.okhttp.convert;

import okhttp3.ResponseBody;

/** Reads the whole response body as text; a response without a body gives null. */
public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        try {
            return body.string();
        } finally {
            response.close();
        }
    }
}
