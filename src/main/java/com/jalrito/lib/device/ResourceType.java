/*
 * Maps integer resource-type codes to constants and back.
 */
package com.jalrito.lib.device;

/**
 * 对应设备牙刷上的的资源类型
 */
public enum ResourceType {

    BASE_IMAGE(0x00),
    OTA_IMAGE(0x01),
    VOICE(0x02),

    // OTA系统
    OTA(0x03),

    // 全部
    ALL(0x04);

    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    /**
     * Unknown codes return ALL instead of null, so getResourceType(7) gives the same result as
     * getResourceType(4).
     */
    public static ResourceType getResourceType(int value) {
        for (ResourceType item : values()) {
            if (item.getValue() == value)
                return item;
        }
        return ALL;
    }

    public int getValue() {
        return value;
    }
}
