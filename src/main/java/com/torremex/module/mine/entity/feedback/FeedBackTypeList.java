/*
 * Serializable wrapper that pairs an integer version with a list of FeedBackType entries through
 * getters and setters.
 */
package com.torremex.module.mine.entity.feedback;

import com.torremex.library.entrys.mine.feedback.FeedBackType;

import java.io.Serializable;
import java.util.List;

public class FeedBackTypeList implements Serializable {

    /**
     * version starts at 0 and list starts as null until they are set.
     */
    private int version;
    private List<FeedBackType> list;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<FeedBackType> getList() {
        return list;
    }

    public void setList(List<FeedBackType> list) {
        this.list = list;
    }
}
