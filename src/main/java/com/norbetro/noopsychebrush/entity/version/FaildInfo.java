/*
 * Holds a local integer id and a local GUID string as public fields, with no accessors.
 */
package com.norbetro.noopsychebrush.entity.version;

/**
 * Desc:失败任务记录
 */

public class FaildInfo {
    public int LocalId;
    public String LocalGuid;
}
