/*
 * Unwraps a JSON envelope whose numeric Status decides the outcome and whose Data field carries
 * either the payload or a message. convertResponse reads the body, rejects empty text and picks
 * parseModeClass or parseModeType, depending on whether the constructor stored the type argument
 * as a Class or as a generic Type. Status 0 returns Data through Gson and 27 throws
 * LogoutException. Other positive values throw ParseDataException, and zero-below values throw
 * ServiceException. AbsCallback.onError maps these to onLogout, to -2 and to a ping-based code.
 */
package com.torremex.lib.okhttp.callback;

import android.text.TextUtils;

import com.torremex.lib.okhttp.convert.StringConvert;
import com.torremex.lib.okhttp.exception.LogoutException;
import com.torremex.lib.okhttp.exception.ParseDataException;
import exception.ServiceException;
import com.torremex.lib.okhttp.utils.OkLogger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;


import org.json.JSONException;
import org.json.JSONObject;

public abstract class TorremexCallback<T> extends AbsCallback<T> {

    private Type type = null;
    private Class<T> clazz = null;

    /**
     * Reads the body through TorremexConvert rather than StringConvert.
     */
    private StringConvert convert = new StringConvert();

    public TorremexCallback() {
        // User fills clazz, while List<User> fails the Class cast and fills type instead.
        Type type = getClass().getGenericSuperclass();
        try {
            clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
            this.type = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
    }

    private Object parseModeClass(String body, Class clazz) throws Throwable {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (JSONException e) {

            StringBuilder builder = new StringBuilder();
            builder.append("JSON异常，错误信息：");
            builder.append(e.getMessage());

            throw new ServiceException(builder.toString());
        }

        // A missing or non-numeric Status reads as -1, so it reaches the ServiceException branch
        // with the raw body as its message.
        int code = jsonObject.optInt("Status", -1);
        // Data is read once and serves both as the payload on success and as the error text
        // otherwise.
        String data = jsonObject.optString("Data", "");

        if (code == 0) {
            try {
                if (clazz == String.class) {
                    return data;
                } else if (clazz != null) {
                    return new Gson().fromJson(data, clazz);
                }
            } catch (JsonSyntaxException e) {
                StringBuilder builder = new StringBuilder();
                builder.append("解析JSON异常，错误信息：");
                builder.append(e.getMessage());

                throw new ServiceException(builder.toString());
            }

            return null;

        } else if (code == 27) {
            throw new LogoutException(data);
        } else if (code > 0) {
            throw new ParseDataException(data);
        } else {
            // Example: for {"Status":-5} the whole body becomes the message, and onError then
            // pings the host.
            throw new ServiceException(body);
        }
    }

    private Object parseModeType(String body, Type type) throws Throwable {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (JSONException e) {

            StringBuilder builder = new StringBuilder();
            builder.append("JSON异常，错误信息：");
            builder.append(e.getMessage());

            throw new ServiceException(builder.toString());
        }

        int code = jsonObject.optInt("Status", -1);
        String data = jsonObject.optString("Data", "");

        if (code == 0) {
            try {
                // Unlike parseModeClass, this path has no String shortcut, so Gson builds the
                // generic target from the Data text.
                if (type != null) {
                    return new Gson().fromJson(data, type);
                }
            } catch (JsonSyntaxException e) {
                StringBuilder builder = new StringBuilder();
                builder.append("解析JSON异常，错误信息：");
                builder.append(e.getMessage());

                throw new ServiceException(builder.toString());
            }

            return null;
        } else if (code == 27) {
            throw new LogoutException(data);
        } else if (code > 0) {
            throw new ParseDataException(data);
        } else {
            throw new ServiceException(body);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response body) throws Throwable {
        String data = convert.convertResponse(body);
        body.close();

        if (TextUtils.isEmpty(data)) {
            throw new ServiceException("The data is empty");
        }

        if (clazz != null) {
            return (T) parseModeClass(data, clazz);
        }

        if (type != null) {
            return (T) parseModeType(data, type);
        }

        return (T) data;
    }
}
