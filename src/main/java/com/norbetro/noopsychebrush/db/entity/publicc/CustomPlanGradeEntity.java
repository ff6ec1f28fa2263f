/*
 * Holds one selectable grade for a custom plan, filled in one call by copyData from separate
 * values plus a Grade.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import com.norbetro.noopsychebrush.entity.publicc.Grade;

public class CustomPlanGradeEntity {
    public    String    DeviceType;     //支持自定义的机型
    public    int       IsShow;       //0不显示  1显示
    public    int       Id;           //档位id
    public    int       Value;     //等级
    public    String    Text;      //挡位名称
    public    String    Title;

    public    int       _id;          //数据库自动增长字段


    /**
     * Sets every field except _id. Text and Value come from grade; the rest come from the
     * arguments. A null grade throws NullPointerException after Title, Id and DeviceType are
     * already set.
     */
    public void copyData(String deviceType,String title,int id,int isShow,Grade grade) {
        Title = title;
        Id = id;
        this.DeviceType =deviceType;
        Text = grade.getText();
        Value = grade.getValue();
        IsShow = isShow;
    }
}
