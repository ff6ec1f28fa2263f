/*
 * Holds one device status record: a device id, an integer status, a reason and a date-time string.
 * It can be created empty and filled through the setters, or filled in one step by the
 * four-argument constructor. Because the class has no setter for _id, that field keeps its default
 * of 0.
 */
package com.torremex.module.mine.entity.aftersale;

public class MaintenanceCordBean {

    private int _id;
    private String DeviceId;
    private int Status;
    private String Reason;
    private String DateTime;

    public MaintenanceCordBean(){

    }

    public String getDateTime() {
        return DateTime;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getReason() {
        return Reason;
    }

    public int getStatus() {
        return Status;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Sets the four accessible fields in one step and leaves _id untouched.
     */
    public MaintenanceCordBean(String deviceId, int status, String reason, String dateTime){
        DeviceId = deviceId;
        Status = status;
        Reason = reason;
        DateTime = dateTime;

    }
}
