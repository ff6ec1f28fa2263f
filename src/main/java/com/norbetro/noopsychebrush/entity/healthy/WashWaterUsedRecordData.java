/*
 * Holds two public lists of WashWaterUsedRecordEntity, named UsedOralLog and UsedWaterLog.
 */
package com.norbetro.noopsychebrush.entity.healthy;

import java.util.List;

public class WashWaterUsedRecordData {
    public List<WashWaterUsedRecordEntity> UsedOralLog;
    public List<WashWaterUsedRecordEntity> UsedWaterLog;
}
