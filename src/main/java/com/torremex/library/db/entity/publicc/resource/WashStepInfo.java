/*
 * Holds one step of a wash scheme as public fields only, with no accessors.
 */
package com.torremex.library.db.entity.publicc.resource;

public class WashStepInfo {

    public int Num;
    //档位
    public int Gears;
    public String Title;
    public String SubTitle;
    public int Time;

}
