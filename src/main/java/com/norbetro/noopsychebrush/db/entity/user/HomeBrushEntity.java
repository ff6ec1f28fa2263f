/*
 * Holds one child's brushing-progress counters, with dates and the week marker kept as strings.
 * The no-argument constructor leaves ChildId as "", the other Strings null and the ints 0. The
 * seven-argument constructor fills every field except id, so id stays 0 until setId is called.
 */
package com.norbetro.noopsychebrush.db.entity.user;

public class HomeBrushEntity {

    private int id;
    /**
     * The "" default only survives the no-argument constructor; the full constructor overwrites
     * it, even with null.
     */
    private String ChildId="";
    //  当前总天数
    private int CurrentDayNum;
    //    当前总天数的日期
    private String CurrentDayDate;
    //    开始时间
    private String BeginDate;
    //    连完天数
    private int SeriDays;
    //    连完周数
    private int LevelNum;
    //    周几完成的
    private String WeekSign;

    public HomeBrushEntity (){

    }

    /**
     * Arguments are assigned in order. Because seriDays and levelNum are both int, swapping them
     * still compiles: new HomeBrushEntity("c", 10, d, b, 3, 1, w) gives SeriDays 3 and LevelNum 1.
     */
    public HomeBrushEntity(String childId, int currentDayNum, String currentDayDate, String beginDate, int seriDays, int levelNum, String weekSign) {
        ChildId = childId;
        CurrentDayNum = currentDayNum;
        CurrentDayDate = currentDayDate;
        BeginDate = beginDate;
        SeriDays = seriDays;
        LevelNum = levelNum;
        WeekSign = weekSign;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public String getChildId() {
        return ChildId;
    }

    public String getCurrentDayDate() {
        return CurrentDayDate;
    }

    public int getCurrentDayNum() {
        return CurrentDayNum;
    }

    public int getId() {
        return id;
    }

    public int getLevelNum() {
        return LevelNum;
    }

    public int getSeriDays() {
        return SeriDays;
    }

    public String getWeekSign() {
        return WeekSign;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public void setChildId(String childId) {
        ChildId = childId;
    }

    public void setCurrentDayDate(String currentDayDate) {
        CurrentDayDate = currentDayDate;
    }

    public void setCurrentDayNum(int currentDayNum) {
        CurrentDayNum = currentDayNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelNum(int levelNum) {
        LevelNum = levelNum;
    }

    public void setSeriDays(int seriDays) {
        SeriDays = seriDays;
    }

    public void setWeekSign(String weekSign) {
        WeekSign = weekSign;
    }
}
