/*
 * Creates one API service per model from the shared RetrofitManager and the base URL inherited
 * from BaseBleModel. The static parseResponse unwraps the server's Status/Data envelope the same
 * way GuideModel's does.
 */
package com.norbetro.noopsychebrush.activity.main;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.n_2;
import com.torremex.library.base.mvvm.BaseBleModel;

import org.json.JSONException;
import org.json.JSONObject;

import o6.RetrofitManager;

import qd.ApiService;

public class MainModel extends BaseBleModel {

    public ApiService api;

    public RetrofitManager client;

    public MainModel(Application application) {
        super(application);
        client = RetrofitManager.getInstance();
        api = (ApiService) client.create(ApiService.class,baseUrl);
    }

    /* 解析接口返回：Status为0时返回Data，否则抛出异常 */
    public static Object parseResponse(MainModel model, String s, Class c) throws Throwable {
        // A null or empty response throws "The data is null" before any JSON parsing.
        if (TextUtils.isEmpty(s)) {
            throw new Throwable("The data is null");
        }
        JSONObject object;
        try {
            object = new JSONObject(s);
        } catch (JSONException e) {
            throw new Throwable("JSON\u5f02\u5e38");
        }
        // A missing Status defaults to -1 and counts as a failure, and Data becomes the error
        // text; for example, {"Status":2,"Data":"bad"} throws Throwable("bad").
        int status = object.optInt("Status", -1);
        String data = object.optString("Data", "");
        Object result = data;
        if (status != 0) {
            throw new Throwable(data);
        }
        try {
            // String.class returns the raw Data text. Any other class is mapped by Gson, and a
            // Gson failure (n_2) becomes the same message used for malformed JSON.
            return c != String.class ? new Gson().b(c, data) : result;
        } catch (n_2 e) {
            throw new Throwable("JSON\u5f02\u5e38");
        }
    }
}
