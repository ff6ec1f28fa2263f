/*
 * Serializable LED preset made of a number, a title, a remark and a list of LedEntity rows.
 */
package com.torremex.module.device.entry.led;

import com.torremex.library.db.entity.publicc.LedEntity;

import java.io.Serializable;
import java.util.List;

public class LedData implements Serializable {
    public int num;
    public String title;
    public String remark;
    public List<LedEntity> ledLight;
}
