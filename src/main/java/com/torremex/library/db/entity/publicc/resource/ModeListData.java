/*
 * Serializable pairing of a DeviceType string with its list of CustomModeData modes, both private;
 * each mode in turn holds Grade levels.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;
import java.util.List;

public class ModeListData implements Serializable {

    private String DeviceType;

    private List<CustomModeData> ModeGrade;

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    /**
     * Returns the stored reference, which is null until set.
     */
    public List<CustomModeData> getModeGrade() {
        return ModeGrade;
    }

    public void setModeGrade(List<CustomModeData> modeGrade) {
        ModeGrade = modeGrade;
    }
}
