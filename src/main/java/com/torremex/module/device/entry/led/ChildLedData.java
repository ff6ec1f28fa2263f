/*
 * Pairs an integer version with a list of LedData entries, with no methods.
 */
package com.torremex.module.device.entry.led;

import java.util.List;

public class ChildLedData {
    public int version;
    public List<LedData> ledList;
}
