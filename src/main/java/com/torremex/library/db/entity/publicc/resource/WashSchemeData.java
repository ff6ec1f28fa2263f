/*
 * Wraps a version number and a list of WashSchemeInfo behind accessors. The setter keeps the given
 * list reference and the getter returns that same reference, so both sides share one list, which
 * is null until set.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.util.List;

public class WashSchemeData {


    private int Version;
    private List<WashSchemeInfo> SchemeList;


    public List<WashSchemeInfo> getSchemeList() {
        return SchemeList;
    }

    public int getVersion() {
        return Version;
    }

    public void setSchemeList(List<WashSchemeInfo> schemeList) {
        SchemeList = schemeList;
    }

    public void setVersion(int version) {
        Version = version;
    }

}
