/*
 * Groups one medal category's Id, Title and SortNum with its list of BrushMedalEntity items.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.util.List;

    /**
     * 获取勋章类别
     */
    public class BrushMedalData {

        public String Id;
        public String Title;
        public List<BrushMedalEntity> MedalList;
        public int SortNum;

    }
