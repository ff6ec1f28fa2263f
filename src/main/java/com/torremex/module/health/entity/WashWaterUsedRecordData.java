/*
 * Groups usage logs into two lists: one for oral use and one for water use.
 */
package com.torremex.module.health.entity;

import java.util.List;

/**
 * 冲牙器使用记录
 */

public class WashWaterUsedRecordData {
    public List<WashWaterUsedRecordEntity> usedOralLog;
    public List<WashWaterUsedRecordEntity> usedWaterLog;
}
