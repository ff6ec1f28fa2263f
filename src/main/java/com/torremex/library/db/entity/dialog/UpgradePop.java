/*
 * Pairs a level-up flag with the UpgradeInfo kept in bagInfo.
 */
package com.torremex.library.db.entity.dialog;

public class UpgradePop {

    public boolean isLeveUp;
    public UpgradeInfo bagInfo;
}
