/*
 * Request carrying a list of entries, each holding a local id, a flag and a brush days string.
 */
package com.norbetro.noopsychebrush.entity;

import java.util.List;

public class SubmitY3DataRequest {

    public List<RetListBean> RetList;

    public class RetListBean {

        public int LocalId;
        public String Flag;
        public String BrushDays;
    }
}
