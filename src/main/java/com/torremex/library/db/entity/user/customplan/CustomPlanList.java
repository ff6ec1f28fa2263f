/*
 * Serializable wrapper around a list of CustomPlanData. The field is public, so it can be read or
 * replaced directly as well as through the getter and setter.
 */
package com.torremex.library.db.entity.user.customplan;

import java.io.Serializable;
import java.util.List;

public class CustomPlanList implements Serializable {
    public List<CustomPlanData> list;

    public List<CustomPlanData> getList() {
        return list;
    }

    public void setList(List<CustomPlanData> list) {
        this.list = list;
    }
}
