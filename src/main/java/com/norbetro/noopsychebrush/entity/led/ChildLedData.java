/*
 * Pairs a Version number with the list of LedData entries it describes.
 */
package com.norbetro.noopsychebrush.entity.led;

import java.util.List;

public class ChildLedData {
    public int Version;
    public List<LedData> LedList ;
}
