/*
 * Bundles the rich-text health standard with the entry list and the video list, so the whole set
 * can pass through one Parcel.
 */
package com.torremex.module.health.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HealthyRuleData implements Parcelable {
    public String healthFormulasDes;//：健康标准，富文本
    public List<HealthFenBuEntity> healthFenBuDes;
    public List<HealthVideoEntity> healthVideo;


    public HealthyRuleData(Parcel in) {
        healthFormulasDes = in.readString();
        // Each list is rebuilt with its element type's CREATOR, in the order writeToParcel writes
        // it; a null list written by writeTypedList comes back as null.
        healthFenBuDes = in.createTypedArrayList(HealthFenBuEntity.CREATOR);
        healthVideo = in.createTypedArrayList(HealthVideoEntity.CREATOR);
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(healthFormulasDes);
        dest.writeTypedList(healthFenBuDes);
        dest.writeTypedList(healthVideo);
    }
}
