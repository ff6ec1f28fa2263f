/*
 * One usage log entry, holding the time of use and its status as strings.
 */
package com.torremex.module.health.entity;

/**
 * 冲牙器使用记录
 */

public class WashWaterUsedRecordEntity {
    public String usedTime;
    public String usedStatus;
}
