/*
 * Groups a list of firmware versions under a type string. The list is stored and returned as the
 * same reference, so edits made through getHard change this object.
 */
package com.norbetro.noopsychebrush.entity.version;

import java.io.Serializable;
import java.util.List;

public class FirmwareType implements Serializable {
    public String Type;
    public List<FirmwareVersion> Hard;

    public List<FirmwareVersion> getHard() {
        return Hard;
    }

    public void setHard(List<FirmwareVersion> hard) {
        Hard = hard;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
