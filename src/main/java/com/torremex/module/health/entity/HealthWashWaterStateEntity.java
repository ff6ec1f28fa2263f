/*
 * Holds two string flags for whether the oral and water devices were used today.
 */
package com.torremex.module.health.entity;

/**
 * 冲牙器状态
 */

public class HealthWashWaterStateEntity {
    public String isUsedOral;//今日口腔冲洗器是否使用
    public String isUsedWater;//今日喷水器是否使用
}
