package com.norbetro.noopsychebrush.entity.version;

/**
 * Carries a local integer id and a local GUID string as public fields, with no accessors.
 */
public class AbandInfo {
    public int LocalId;
    public String LocalGuid;
}
