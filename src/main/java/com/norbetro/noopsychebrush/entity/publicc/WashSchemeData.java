/*
 * Versioned holder of SchemeList, a list of WashSchemeInfo entries, with both fields private
 * behind plain accessors; getSchemeList returns the stored list, not a copy.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.util.List;

public class WashSchemeData  {

    private    int Version;
    private    List<WashSchemeInfo> SchemeList ;

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public List<WashSchemeInfo> getSchemeList() {
        return SchemeList;
    }

    public void setSchemeList(List<WashSchemeInfo> schemeList) {
        SchemeList = schemeList;
    }
}
