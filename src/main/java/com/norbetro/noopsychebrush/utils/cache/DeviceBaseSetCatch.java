/*
 * Keeps two boolean switches per device in a store named "BrushDataState_" followed by the device
 * ID. getInstance holds one instance for the most recently passed ID and rebuilds it when a
 * different ID arrives, so the store name matches the ID from the last call.
 */
package com.norbetro.noopsychebrush.utils.cache;

import android.text.TextUtils;

import e4.AddAfterSalePresenter;

public class DeviceBaseSetCatch {

    private static final String BrushDataState = "BrushDataState";

    private AddAfterSalePresenter helper;

    //设备ID
    private static volatile String childId;
    /**
     * Reads the static childId, so it has to run after getInstance has set that field.
     */
    private DeviceBaseSetCatch() {
        helper = new AddAfterSalePresenter(BrushDataState+"_"+childId);
    }
    private static volatile DeviceBaseSetCatch instance;

    public static synchronized DeviceBaseSetCatch getInstance(String deviceId) {
        // TextUtils.equals treats two nulls as equal, so passing null twice keeps the same
        // instance; any other change drops the old instance so a store for the new ID is opened.
        if (!TextUtils.equals(DeviceBaseSetCatch.childId, deviceId)) {
            childId = "";
            instance = null;
        }


        childId = deviceId;

        if (instance == null) {
            synchronized (DeviceBaseSetCatch.class) {
                if (instance == null) {
                    instance = new DeviceBaseSetCatch();
                }
            }
        }
        return instance;
    }
    public void putAbnormalDisconnectSwitchState(boolean isOpen) {
        helper.put(abnormal_disconnect_switch,isOpen);
    }
    public boolean getAbnormalDisconnectSwitchState() {
        // Gives false until a value has been stored for this device.
        return (boolean) helper.get(abnormal_disconnect_switch,false);
    }

    public void putIsFiltration(boolean isOpen) {
        helper.put(isFiltration,isOpen);
    }
    public boolean getIsFiltration() {
        return (boolean) helper.get(isFiltration,false);
    }

    private static final String abnormal_disconnect_switch = "AbnormalDisconnectSwitch";
    private static final String isFiltration = "isFiltration";

}
