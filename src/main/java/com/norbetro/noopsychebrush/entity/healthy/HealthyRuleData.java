/*
 * Bundles a formula description string with lists of HealthFenBuEntity and HealthVideoEntity so
 * the whole set can pass through an Android Parcel as one object.
 */
package com.norbetro.noopsychebrush.entity.healthy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HealthyRuleData implements Parcelable {
    /**
     * Reads the string first, then rebuilds each list through its element type's CREATOR, matching
     * the order that writeToParcel emits. The fields are declared below the constructor but are
     * assigned here like any others.
     */
    public HealthyRuleData(Parcel in) {
        HealthFormulasDes = in.readString();
        HealthFenBuDes = in.createTypedArrayList(HealthFenBuEntity.CREATOR);
        HealthVideo = in.createTypedArrayList(HealthVideoEntity.CREATOR);
    }

    public static final Creator<HealthyRuleData> CREATOR = new Creator<HealthyRuleData>() {
        @Override
        public HealthyRuleData createFromParcel(Parcel in) {
            return new HealthyRuleData(in);
        }

        @Override
        public HealthyRuleData[] newArray(int size) {
            return new HealthyRuleData[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(HealthFormulasDes);
        // writeTypedList writes each element through its own writeToParcel, which matches
        // createTypedArrayList on the read side.
        dest.writeTypedList(HealthFenBuDes);
        dest.writeTypedList(HealthVideo);
    }

    public String HealthFormulasDes;//健康配方
    public List<HealthFenBuEntity> HealthFenBuDes;
    public List<HealthVideoEntity> HealthVideo;


}
