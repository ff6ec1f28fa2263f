/*
 * Carries two public string fields, IsUsedOral and IsUsedWater, with no logic.
 */
package com.norbetro.noopsychebrush.entity.healthy;

public class HealthWashWaterStateEntity {
    public String IsUsedOral;
    public String IsUsedWater;
}
