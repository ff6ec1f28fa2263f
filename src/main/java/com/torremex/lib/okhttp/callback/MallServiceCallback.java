/*
 * Unwraps a JSON envelope whose Status string decides the outcome and whose Data field holds the
 * payload. The constructor records the subclass's type argument either as a Class or as a generic
 * Type. convertResponse then reads the body, rejects empty text and hands it to parseModeClass or
 * parseModeType to match. Both parsers read Message, Status and Code with defaults and return Data
 * converted by Gson on "OK". They throw ParseDataException on "NO" and ServiceException otherwise,
 * which AbsCallback.onError maps to -2 and to a ping-based code.
 */
package com.torremex.lib.okhttp.callback;

import android.text.TextUtils;

import com.torremex.lib.okhttp.convert.StringConvert;
import com.torremex.lib.okhttp.exception.ParseDataException;
import exception.ServiceException;
import com.torremex.lib.okhttp.utils.OkLogger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;


import org.json.JSONException;
import org.json.JSONObject;

public abstract class MallServiceCallback<T> extends AbsCallback<T> {

    private Type type = null;
    private Class<T> clazz = null;

    private StringConvert convert = new StringConvert();

    /**
     * A type argument such as User lands in clazz. One such as List<User> is not a Class, so the
     * cast throws and the catch stores it in type.
     */
    public MallServiceCallback() {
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

        // Absent fields give an empty Message and Status and a Code of -1, so an empty Status
        // falls through to the unknown-error branch.
        String msg = jsonObject.optString("Message", "");
        String status = jsonObject.optString("Status", "");
        int code = jsonObject.optInt("Code", -1);

        if (TextUtils.equals(status, "OK")) {
            // optString returns Data as text, so an object or array value is written back out as
            // JSON before Gson reads it. A missing Data gives an empty string.
            String data = jsonObject.optString("Data", "");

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

            // Reached only when clazz is null, which convertResponse never passes, since it checks
            // clazz first.
            return null;

        } else if (TextUtils.equals(status, "NO")) {
            // Example: {"Status":"NO","Message":"Bad","Code":12} throws "Bad(12)", which is
            // reported as -2.
            throw new ParseDataException(msg + "(" + code + ")");
        } else {
            throw new ServiceException("unknown error");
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

        String msg = jsonObject.optString("Message", "");
        String status = jsonObject.optString("Status", "");
        int code = jsonObject.optInt("Code", -1);

        if (TextUtils.equals(status, "OK")) {
            String data = jsonObject.optString("Data", "");

            try {

                if (type == String.class.getGenericSuperclass()) {
                    return data;
                } else if (type != null) {
                    // Gson uses the full Type here, so generic targets such as List<User> keep
                    // their element type.
                    return new Gson().fromJson(data, type);
                }
            } catch (JsonSyntaxException e) {
                StringBuilder builder = new StringBuilder();
                builder.append("解析JSON异常，错误信息：");
                builder.append(e.getMessage());

                throw new ServiceException(builder.toString());
            }

            return null;

        } else if (TextUtils.equals(status, "NO")) {
            throw new ParseDataException(msg + "(" + code + ")");
        } else {
            throw new ServiceException("unknown error");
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
