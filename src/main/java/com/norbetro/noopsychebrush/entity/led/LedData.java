/*
 * Serializable entry with a Num, Title and Remark plus its own list of LedEntity lights;
 * ChildLedData.LedList holds a list of these.
 */
package com.norbetro.noopsychebrush.entity.led;

import com.norbetro.noopsychebrush.db.entity.publicc.LedEntity;

import java.io.Serializable;
import java.util.List;

public class LedData implements Serializable{
    public int Num;
    public String Title;
    public String Remark;
    public List<LedEntity> LedLight;
}
