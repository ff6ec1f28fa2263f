/*
 * Serializable group of CustomModeData entries under one DeviceType string;
 * CustomProjectData.ModeList holds a list of these, and both private fields are reached only
 * through the plain accessors.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;
import java.util.List;

/**
 * desc：自定义模式总表  ，由全部自定义模式组成有新类型可以往里面加
 */

public class ModeListData implements Serializable {

    private String DeviceType ;
    private List<CustomModeData> ModeGrade ;

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public List<CustomModeData> getModeGrade() {
        return ModeGrade;
    }

    public void setModeGrade(List<CustomModeData> modeGrade) {
        ModeGrade = modeGrade;
    }
}
