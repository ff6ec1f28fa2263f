/*
 * Plain holder of grade name, level text, two links, reminder and a jump flag.
 */
package com.torremex.library.db.entity.dialog;

public class UpgradeInfo {

    public String gradeName;
    public String currentLeve;
    public String appurl;
    public String appletsUrl;
    public String remind;
    public boolean isJump;
}
