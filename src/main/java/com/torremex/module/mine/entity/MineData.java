/*
 * Groups one response into six sections; my and other share the MineMyOtherData type.
 */
package com.torremex.module.mine.entity;

public class MineData {

    public MineUserData user;
    public MineMyOtherData my;
    public MineGameData game;
    public MineMyOtherData other;
    public MineMedalData medal;
    public MineBannerData banner;
}
