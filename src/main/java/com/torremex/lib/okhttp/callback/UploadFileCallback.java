/*
 * Reads upload replies whose lowercase status and list fields carry the outcome and the payload.
 * The constructor keeps the subclass type argument as a Class or, for a generic argument, as a
 * Type. convertResponse reads the body, rejects empty text and sends it to the matching parser.
 * Status 0 returns list, raw for String targets and through Gson otherwise. Any other status,
 * including a missing one read as -1, throws ParseDataException with the status in the message,
 * which onError reports as -2.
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

public abstract class UploadFileCallback<T> extends AbsCallback<T>{

    private Type type = null;
    private Class<T> clazz = null;

    private StringConvert convert = new StringConvert();

    public UploadFileCallback() {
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

        int status = jsonObject.optInt("status", -1);
        // list is taken as text, so an array or object value is written back out as JSON before
        // Gson parses it. A missing list gives an empty string.
        String list = jsonObject.optString("list", "");

        if (status == 0) {
            try {
                if (clazz == String.class) {
                    return list;
                } else {
                    // clazz is not null here, because convertResponse calls this only after its
                    // null check.
                    return new Gson().fromJson(list, clazz);
                }

            } catch (JsonSyntaxException e) {
                StringBuilder builder = new StringBuilder();
                builder.append("解析JSON异常，错误信息：");
                builder.append(e.getMessage());

                throw new ServiceException(builder.toString());
            }

        } else {
            // Example: {"status":3} throws the upload-failed message with "(3)" appended.
            throw new ParseDataException("上传失败(" + status + ")");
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

        int status = jsonObject.optInt("status", -1);
        String list = jsonObject.optString("list", "");

        if (status == 0) {
            try {
                // This path has no String shortcut, so the generic Type goes straight to Gson.
                return new Gson().fromJson(list, type);
            } catch (JsonSyntaxException e) {
                StringBuilder builder = new StringBuilder();
                builder.append("解析JSON异常，错误信息：");
                builder.append(e.getMessage());

                throw new ServiceException(builder.toString());
            }

        } else {
            throw new ParseDataException("上传失败(" + status + ")");
        }
    }

    @Override
    public T convertResponse(okhttp3.Response body) throws Throwable {
        String data = convert.convertResponse(body);
        // The body is closed once it has been read and before any parsing, so a parse failure
        // leaves it closed.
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
