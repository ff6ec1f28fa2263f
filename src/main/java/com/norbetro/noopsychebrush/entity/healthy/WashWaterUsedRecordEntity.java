/*
 * Pairs a usage time string with a status string, both public and without logic.
 */
package com.norbetro.noopsychebrush.entity.healthy;

public class WashWaterUsedRecordEntity {
    public String UsedTime;
    public String UsedStatus;
}
