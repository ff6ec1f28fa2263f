/*
 * Describes one firmware release with an int id and six strings; size and the versions are kept as
 * text, not numbers.
 */
package com.norbetro.noopsychebrush.entity.version;

import java.io.Serializable;

/**
 * Desc:固件版本
 */

public class FirmwareVersion implements Serializable {

    public int Id;
    public String Title;
    public String UpInfo;
    public String Path;
    public String Size;
    public String HardVer;
    public String HardGroupVer;
}
