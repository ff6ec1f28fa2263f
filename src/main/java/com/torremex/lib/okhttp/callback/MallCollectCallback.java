/*
 * Turns a body of the form {Status, Message, Code, Data} into a CollectEntity. Status "OK" yields
 * the message and Data's own Status field. "NO" becomes a ParseDataException carrying the message
 * and code, and anything else, including non-JSON, becomes a ServiceException.
 */
package com.torremex.lib.okhttp.callback;

import android.text.TextUtils;

import com.torremex.lib.okhttp.convert.StringConvert;
import com.norbetro.noopsychebrush.entity.shop.CollectEntity;
import com.torremex.lib.okhttp.exception.ParseDataException;
import exception.ServiceException;


import org.json.JSONException;
import org.json.JSONObject;

public abstract class MallCollectCallback extends AbsCallback<CollectEntity> {

    private StringConvert convert = new StringConvert();

    private CollectEntity parseCollectClass(String body) throws Throwable {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (JSONException e) {

            StringBuilder builder = new StringBuilder();
            builder.append("JSON异常，错误信息：");
            builder.append(e.getMessage());

            throw new ServiceException(builder.toString());
        }

        // Missing fields fall back to empty strings and to -1 for Code, so a body with no Status
        // ends in the unknown-error branch.
        String msg = jsonObject.optString("Message", "");
        String status = jsonObject.optString("Status", "");
        int code = jsonObject.optInt("Code", -1);

        if (TextUtils.equals(status, "OK")) {
            JSONObject data = jsonObject.optJSONObject("Data");
            // A missing Data object counts as collect status 0, as does a missing Status inside
            // it.
            int collect_status = data != null ? data.optInt("Status") : 0;
            return new CollectEntity(msg, collect_status);
        } else if (TextUtils.equals(status, "NO")) {
            // For {"Status":"NO","Message":"x","Code":5} the message is "x(5)", which onError
            // reports with code -2.
            throw new ParseDataException(msg + "(" + code + ")");
        } else {
            throw new ServiceException("unknown error");
        }

    }

    @Override
    public CollectEntity convertResponse(okhttp3.Response body) throws Throwable {
        String data = convert.convertResponse(body);
        body.close();

        if (TextUtils.isEmpty(data)) {
            throw new ServiceException("The data is empty");
        }

        return parseCollectClass(data);
    }
}
