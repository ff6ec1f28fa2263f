/*
 * Records one maintenance status entry for a device: device id, status code, reason and time
 * string, filled by the four-argument constructor or by the setters.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

public class MaintenanceCordBean {
    /**
     * No constructor or accessor sets this field, so it stays 0 within this class.
     */
    private int _id;
    private String DeviceId;
    private int Status;
    private String Reason;
    private String DateTime;

    public MaintenanceCordBean() {
    }

    public MaintenanceCordBean(String deviceId, int status, String reason, String dateTime) {
        DeviceId = deviceId;
        Status = status;
        Reason = reason;
        DateTime = dateTime;
    }

    public String getDateTime() {return DateTime;}

    public String getDeviceId() {return DeviceId;}

    public String getReason() {return Reason;}

    public int getStatus() {return Status;}

    public void setDateTime(String dateTime) {DateTime = dateTime;}

    public void setDeviceId(String deviceId) {DeviceId = deviceId;}

    public void setReason(String reason) {Reason = reason;}

    public void setStatus(int status) {Status = status;}
}
