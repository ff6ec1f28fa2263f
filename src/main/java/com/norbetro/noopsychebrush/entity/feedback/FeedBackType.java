/*
 * Describes one feedback category as a serializable bean holding a sort key, a title, a remark and
 * an id.
 */
package com.norbetro.noopsychebrush.entity.feedback;

import java.io.Serializable;

public class FeedBackType implements Serializable {

    /**
     * SortId defaults to 0, and nothing in this class sorts by it, unlike HealthFenBuEntity, which
     * implements Comparable.
     */
    private int SortId;
    private String Title;
    private String Remark;
    private String Id;

    public String getId() {
        return Id;
    }

    public String getRemark() {
        return Remark;
    }

    public int getSortId() {
        return SortId;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSortId(int sortId) {
        SortId = sortId;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
