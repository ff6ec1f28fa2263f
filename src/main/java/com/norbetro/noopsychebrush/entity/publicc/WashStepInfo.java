/*
 * One element of WashSchemeInfo.SetpList: public step fields, no methods.
 */
package com.norbetro.noopsychebrush.entity.publicc;

public class WashStepInfo {

    public int Gears;
    public int Num;
    public String Title;
    public String SubTitle;
    public int Time;
}
