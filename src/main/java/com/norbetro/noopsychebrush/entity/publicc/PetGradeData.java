/*
 * Versioned list of DataBoxPetGrade levels with the same shape as BoxGradeData, as the sample in
 * the class comment shows. Unlike BoxGradeData, it does not implement Serializable.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.util.List;

public class PetGradeData {
    /**
     * Version : 3
     * List : [{"LevelNum":1,"StyleNum":1,"RuleDes":"萌芽","LevelId":"1"},
     * {"LevelNum":2,"StyleNum":2,"RuleDes":"种子","LevelId":"2"},{"LevelNum":3,"StyleNum":3,"RuleDes":"初级","LevelId":"3"},{"LevelNum":4,"StyleNum":4,"RuleDes":"中级","LevelId":"4"},{"LevelNum":5,"StyleNum":5,"RuleDes":"高级","LevelId":"5"},{"LevelNum":6,"StyleNum":6,"RuleDes":"中级","LevelId":"6"},{"LevelNum":7,"StyleNum":7,"RuleDes":"中级","LevelId":"7"}]
     */

    private int Version;
    /**
     * In the sample, LevelNum starts at 1 and rises by one per entry, but nothing here sorts the
     * list or checks that order.
     */
    private List<DataBoxPetGrade> List;

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public java.util.List<DataBoxPetGrade> getList() {
        return List;
    }

    public void setList(java.util.List<DataBoxPetGrade> list) {
        List = list;
    }

}
