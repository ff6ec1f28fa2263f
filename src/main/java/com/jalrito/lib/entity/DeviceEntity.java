/*
 * Mutable holder of a device's face and type strings, which getDeviceName joins into a display
 * name.
 */
package com.jalrito.lib.entity;

/**
 * 设备对象实体
 */
public class DeviceEntity {
    private String face;
    private String type;//设备类型

    public DeviceEntity(String face, String type) {
        this.face = face;
        this.type = type;
    }

    /**
     * 产品名称
     *
     * @return
     */
    public String getDeviceName() {
        // Joined with one space and no null check, so face "X" with a null type gives "X null".
        return face + " " + type;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "{" +
                "face='" + face + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
