/*
 * Plain field holder for sign-in results: day counts, points, remaining times, text, a fill flag
 * and a nested UpgradePop.
 */
package com.torremex.library.db.entity.dialog;

public  class SignEntity{

    public int signed;
    public int continueDays;
    public int signDays;
    public int getPoints;
    public int remainingtimes;
    public int extraPoints;
    public int needDays;
    public int needCountersign;
    public String copywriting;
    public boolean isFillCheck;
    public UpgradePop upgradepop;

}
