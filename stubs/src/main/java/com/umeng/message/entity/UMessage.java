package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Umeng UPush's message: the raw JSON and the fields the app reads from it. */
public class UMessage {
    public String url;
    public String custom;
    private final JSONObject raw;

    public UMessage(JSONObject raw) throws JSONException {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            url = body.optString("url", null);
            custom = body.optString("custom", null);
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
