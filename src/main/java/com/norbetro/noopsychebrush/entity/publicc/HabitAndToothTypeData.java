/*
 * Serializable versioned pair of lists, HabitEntity items under Mouth and ToothTypeEntity items
 * under Tooth; PublicData.DataMouthTooth holds one of these.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import com.norbetro.noopsychebrush.db.entity.publicc.HabitEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.ToothTypeEntity;

import java.io.Serializable;

public class HabitAndToothTypeData implements Serializable {

    private int Version;

    private java.util.List<HabitEntity> Mouth;

    private java.util.List<ToothTypeEntity> Tooth;

    /**
     * The parameters run version, tooth, mouth, the reverse of the field declaration order.
     * Swapping the two typed lists will not compile because their element types differ. This is
     * the only constructor, so no no-argument constructor exists.
     */
    public HabitAndToothTypeData(int version, java.util.List<ToothTypeEntity> tooth, java.util.List<HabitEntity> mouth) {
        Version = version;
        Tooth = tooth;
        Mouth = mouth;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public java.util.List<HabitEntity> getMouth() {
        return Mouth;
    }

    public void setMouth(java.util.List<HabitEntity> mouth) {
        Mouth = mouth;
    }

    public java.util.List<ToothTypeEntity> getTooth() {
        return Tooth;
    }

    public void setTooth(java.util.List<ToothTypeEntity> tooth) {
        Tooth = tooth;
    }

}
