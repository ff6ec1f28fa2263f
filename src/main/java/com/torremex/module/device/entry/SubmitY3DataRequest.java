/*
 * Wraps a list of entries, each holding two strings and an integer local id.
 */
package com.torremex.module.device.entry;

import java.util.List;

/**
 * 请求数据类 上传 Y3 刷牙数据
 */
public class SubmitY3DataRequest {

    public List<RetListBean> retList;

    /**
     * Non-static inner class, so creating one needs an enclosing SubmitY3DataRequest instance.
     */
    public class RetListBean {

        public String brushDays;
        public String flag;
        public int localId;
    }
}
