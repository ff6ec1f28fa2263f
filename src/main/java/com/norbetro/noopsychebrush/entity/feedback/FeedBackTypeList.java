/*
 * Holds a serializable list of FeedBackType entries together with an int version.
 */
package com.norbetro.noopsychebrush.entity.feedback;

import java.io.Serializable;
import java.util.List;

public class FeedBackTypeList implements Serializable{

    /**
     * Version stays 0 and List stays null until their setters run.
     */
    private int Version;
    private List<FeedBackType> List;

    public List<FeedBackType> getList() {
        return List;
    }

    public int getVersion() {
        return Version;
    }

    public void setList(List<FeedBackType> list) {
        List = list;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
