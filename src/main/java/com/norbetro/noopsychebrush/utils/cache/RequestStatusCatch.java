/*
 * Keeps per-device request-status strings in a store named REQUEST_STATUS, keyed by the
 * brush-record prefix joined directly to a mac, behind a lazily created singleton.
 */
package com.norbetro.noopsychebrush.utils.cache;

import e4.AddAfterSalePresenter;

/**
 * Description:请求拉取数据标记
 */
public class RequestStatusCatch {

    private static final String REQUEST_STATUS = "RequestStatus";
    private static final String BRUSH_RECORD_REQUEST_STATUS = "brush_record_request_status";
    private volatile static RequestStatusCatch instance;
    private AddAfterSalePresenter helper;


    private RequestStatusCatch() {

        helper = new AddAfterSalePresenter(REQUEST_STATUS);
    }

    public static RequestStatusCatch getInstance() {
        if (instance == null) {
            synchronized (RequestStatusCatch.class) {
                if (instance == null) {
                    instance = new RequestStatusCatch();
                }
            }
        }
        return instance;
    }


    /**
     * Removes one device's entry through helper.store directly; the key must be built exactly as
     * in the getter and putter, e.g. mac "A1" gives "brush_record_request_statusA1" with no
     * separator.
     */
    public void cleanDeviceCatch(String mac) {
        helper.store.removeValueForKey(BRUSH_RECORD_REQUEST_STATUS + mac);
    }

    /**
     * Unlike cleanDeviceCatch, this calls clear on the helper as a whole instead of removing one
     * mac's key.
     */
    public void cleanCatch() {
        helper.clear();
    }

    public String getBrushRecordRequestStatus(String mac) {
        return (String) helper.get(BRUSH_RECORD_REQUEST_STATUS + mac, "");
    }

    public void putBrushRecordRequestStatus(String mac, String params) {
        helper.put(BRUSH_RECORD_REQUEST_STATUS + mac, params);
    }

}
