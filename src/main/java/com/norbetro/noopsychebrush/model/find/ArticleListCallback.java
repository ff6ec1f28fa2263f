/*
 * Adapts the mall service reply for the article list to a ResultCallback. A failure passes on only
 * its message, and a success casts the payload to ShoppingNewsData before handing it over.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;

import com.norbetro.noopsychebrush.entity.news.ShoppingNewsData;
import com.norbetro.noopsychebrush.utils.net.callback.MallCallback;

import callback.ResultCallback;

/**
 * 文章列表请求返回数据处理
 */

public final class ArticleListCallback extends MallCallback {
    public final ResultCallback callback;



    public ArticleListCallback(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * The numeric error code is dropped here, so callers see only the message.
     */
    @Override
    public final void onFailure(int code, String message) {
        // 请求错误
        callback.onFailure(message);
    }

    @Override
    public final void onSuccess(Object data) {
        // 请求成功
        ShoppingNewsData shoppingNewsData = (ShoppingNewsData) data;
        // A payload that is not ShoppingNewsData makes the cast throw ClassCastException before
        // the caller is reached.
        callback.onSuccess(shoppingNewsData);
    }
}
