/*
 * Holds an int Version and a list of BrushMedalData categories, each carrying its own
 * BrushMedalEntity list.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.util.List;

/**
 * 勋章库信息
 */
public class MedalLibData {

    public int Version;
    public List<BrushMedalData> CategoryList;

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<BrushMedalData> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<BrushMedalData> categoryList) {
        CategoryList = categoryList;
    }


}
