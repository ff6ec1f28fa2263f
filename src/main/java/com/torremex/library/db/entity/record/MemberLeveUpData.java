/*
 * Carries isLeveUp, growthValue, point and an upgradepop MemberLeveUpEntity as public fields.
 */
package com.torremex.library.db.entity.record;

public class MemberLeveUpData {

    public boolean isLeveUp;
    public int growthValue;
    public int point;
    public MemberLeveUpEntity upgradepop;

}
