/*
 * Wraps a list of CustomPlanData in a serializable holder; the public field can be used directly
 * or through the accessors.
 */
package com.norbetro.noopsychebrush.entity.customplan;

import java.io.Serializable;
import java.util.List;

public class CustomPlanList implements Serializable{

    public List<CustomPlanData> List;

    public List<CustomPlanData> getList() {
        return List;
    }

    public void setList(List<CustomPlanData> list) {
        List = list;
    }
}
