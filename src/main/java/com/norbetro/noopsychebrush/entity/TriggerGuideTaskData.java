package com.norbetro.noopsychebrush.entity;

/**
 * TaskStatus and Point are strings, so compare TaskStatus with "0" to "5", not ints.
 */
public class TriggerGuideTaskData {

    public String TaskCall;   // 任务标识    openVersion3， taskseef29056   (非固定值)
    public String TaskStatus;  // 领取结果   0 不可领, 点击无提示  (待做）   1 领取动画：点击领取，只播放领取动画
    // 2 谢谢动画: 连续线上点击，提示谢谢参与  (谢谢参与)  3  领取播报: 播报：恭喜获得 积分 | 单个里程碑名称
    // 4  领取提示动画：点击领取，提示恭喜获得 积分  (恭喜获得)   5 已完成动画 不可领
    public String Point; //领取结果付加信息  对任务标识进行附加， 告知app 做一些业务处理 显示部分提示（防止线下误点击提示）
}
