package com.norbetro.noopsychebrush.entity;

/**
 * TaskStatus is a string, so compare with "0", "1", "2", not ints.
 */
public class GuideTaskEntity {
    public String TaskCall; //活动标识
    public String TaskStatus; //任务状态 0:未完成  1:已完成 2:奖杯已经领走
    public String TaskId; //活动id
}
