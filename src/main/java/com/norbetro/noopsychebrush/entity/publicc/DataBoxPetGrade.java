package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;

/**
 * Shared element type for BoxGradeData and PetGradeData lists.
 */
public class DataBoxPetGrade implements Serializable {
    public int LevelNum; // 等级下标从1 开始
    public int StyleNum; // 等级样式编号
    public String RuleDes;// 规则说明
    public String LevelId; // 等级说明
    public String ShopActId; // 对应商城活动ID
}
