/*
 * Sends a paged article-list request to the mall service through the shared RetrofitManager. The
 * reply comes back through ArticleListCallback, which forwards it to the caller's ResultCallback.
 * loadArticles fills a form map with fixed fields plus the keyword, sort column, page, type and
 * the app's version name. It then posts the map under apiName, which callers must set first.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torremex.lib.okhttp.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import api.ApiRequest;
import callback.ResultCallback;

public class ResultNewsModel {

    public Context context;
    public RetrofitManager retrofitManager;

    public String tag = getClass().getSimpleName();
    public String pageSize = "10";
    public String apiName;

    public ResultNewsModel(Context context) {
        this.context = context;
        this.retrofitManager = RetrofitManager.getInstance();
    }

    public final void loadArticles(String keyword, int sortBy, int page, String type, final ResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "AppGetArticleList");
        map.put("client", "3");
        map.put("clientType", "3");
        map.put("callName", type);

        // The value 3.0.0 is kept only when the package manager cannot find this app's own
        // package.
        String versionName = "3.0.0";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        map.put("version", versionName);
        map.put("isShowLink", "2");
        map.put("Keywords", keyword);
        // sort is always sent as 0, and the sortBy argument goes into the separate sortby field;
        // for example, page 2 and sortBy 1 put page=2, sortby=1 and size=10 in the map.
        map.put("sort", "0");
        map.put("sortby", String.valueOf(sortBy));
        map.put("page", String.valueOf(page));
        map.put("size", pageSize);

        ApiRequest apiRequest = new ApiRequest();
        retrofitManager.postMallServiceApi(apiRequest, apiName, map, new ArticleListCallback(context, callback));

    }
}
