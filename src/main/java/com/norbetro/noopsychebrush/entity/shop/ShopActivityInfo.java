/*
 * Activity description fields with a list of Award entries, all Serializable.
 */
package com.norbetro.noopsychebrush.entity.shop;

import java.io.Serializable;
import java.util.List;

/**
 * html5分享
 */

public class ShopActivityInfo implements Serializable {

    public String ActivityName;
    public String StartDate;
    public String EndDate;
    public String Description;
    public String ShareDetail;
    public List<Award> AwardList;

    /**
     * Non-static inner class, so each Award needs and keeps an enclosing ShopActivityInfo, which
     * is serialized along with it.
     */
    public class Award implements Serializable {

        public String AwardSubName;
        public int PrizeType;
        public String LogoPic;
        public String AwardId;
    }
}
