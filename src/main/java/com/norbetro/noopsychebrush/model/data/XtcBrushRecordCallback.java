/*
 * Adapts a TorremexServiceCallback reply to a ResultCallback in the same way as
 * BrushRecordCallback; it serves the getxtcbrushrecord request and passes only errMsg on failure.
 */
package com.norbetro.noopsychebrush.model.data;

import android.content.Context;

import com.norbetro.noopsychebrush.entity.BrushRecordData;
import com.norbetro.noopsychebrush.utils.net.callback.TorremexServiceCallback;

import callback.ResultCallback;

public final class XtcBrushRecordCallback extends TorremexServiceCallback {
    public final ResultCallback callback;

    public XtcBrushRecordCallback(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String errMsg) {
        callback.onFailure(errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast expects the service layer to deliver BrushRecordData, and another type would
        // throw ClassCastException; a null result becomes onFailure with an empty message.
        BrushRecordData recordData = (BrushRecordData) data;
        if (recordData != null) {
            callback.onSuccess(recordData);
        } else {
            callback.onFailure("");
        }
    }

}
