package com.umeng.message.entity;

import org.json.JSONObject;

/** Stand-in for Umeng UPush's message: the raw JSON and the fields the app reads from it. */
public class UMessage {
    public String url;
    public String custom;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        url = raw.optString("url", null);
        custom = raw.optString("custom", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
