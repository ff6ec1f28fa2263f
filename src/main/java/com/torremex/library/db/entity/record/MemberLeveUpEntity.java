/*
 * Holds isLeveUp and a BagInfo of strings and flags. BagInfo is a non-static inner class, so each
 * instance needs an enclosing MemberLeveUpEntity to be created.
 */
package com.torremex.library.db.entity.record;

public class MemberLeveUpEntity {

    public boolean isLeveUp;
    public BagInfo bagInfo;

    public class BagInfo {

        public String currentLeve;
        public String gradeName;
        public boolean isJump;
        public String appletsUrl;
        public String appurl;
        public String remind;
    }
}
