/*
 * User header data: nickName, userName, avatar, infoCount, point, a checkIn flag, and a nested
 * Grade holding name, num, leve and deno.
 */
package com.torremex.module.mine.entity;

public class MineUserData {

    public String nickName;
    public String userName;
    public String avatar;
    public int infoCount;
    public Grade grade;
    public int point;
    public boolean checkIn;
    public class Grade{

        public String name;
        public int num;
        public int leve;
        public int deno;
    }
}
