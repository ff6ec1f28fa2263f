/*
 * Serializable versioned list of DataBoxPetGrade levels. The sample in the class comment shows the
 * shape it maps: a Version number and a List of level objects with LevelNum, StyleNum, RuleDes,
 * LevelId and ShopActId.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;
import java.util.List;

public class BoxGradeData implements Serializable{
/**
 * Version : 1
 * List : [{"LevelNum":1,"StyleNum":20182,"RuleDes":"口袋规则描述更新","LevelId":"1","ShopActId":"20182"},
 * {"ShopActId":"20184","LevelNum":2,"RuleDes":"口袋等级2规则描述，因为牙刷是发展型需要积累数据来成长的呀！","LevelId":"2","StyleNum":20184},
 * {"ShopActId":"20186","LevelNum":3,"RuleDes":"口袋等级3规则描述，因为牙刷是发展型需要积累数据来成长的呀！","LevelId":"3","StyleNum":20186},
 * {"ShopActId":"20188","LevelNum":4,"RuleDes":"口袋等级4规则描述，因为牙刷是发展型需要积累数据来成长的呀！","LevelId":"4","StyleNum":20188},
 * {"ShopActId":"20190","LevelNum":5,"RuleDes":"口袋等级5规则描述，因为牙刷是发展型需要积累数据来成长的呀！","LevelId":"5","StyleNum":20190}]
 */

  private int Version;
  /**
   * Uses the same DataBoxPetGrade element type as PetGradeData's list, but the two lists are
   * separate objects.
   */
  private List<DataBoxPetGrade> List;// 盒子 和 宠物对象相同使用

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public java.util.List<DataBoxPetGrade> getList() {
        return List;
    }

    public void setList(java.util.List<DataBoxPetGrade> list) {
        List = list;
    }

}
