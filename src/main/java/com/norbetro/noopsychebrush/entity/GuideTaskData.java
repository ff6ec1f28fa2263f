/*
 * Holds a popup flag and a list of guide tasks, with getters and setters over the same public
 * fields.
 */
package com.norbetro.noopsychebrush.entity;

import java.util.List;

public class GuideTaskData {

    public int IsPop;  //是否打开向导页面  0:不打开  1:打开
    public List<GuideTaskEntity> TaskList;

    public int getIsPop() {
        return IsPop;
    }

    public void setIsPop(int isPop) {
        IsPop = isPop;
    }

    public List<GuideTaskEntity> getTaskList() {
        return TaskList;
    }

    public void setTaskList(List<GuideTaskEntity> taskList) {
        TaskList = taskList;
    }
}
