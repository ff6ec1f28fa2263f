/*
 * Holds a title and its content with a sort number. Instances can be passed through an Android
 * Parcel and sorted by SortNum.
 */
package com.norbetro.noopsychebrush.entity.healthy;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthFenBuEntity implements Parcelable, Comparable<HealthFenBuEntity> {
    public String Title;
    public String Content;
    public int SortNum;

    /**
     * Reads in the same order that writeToParcel writes: string, string, int. Changing one order
     * without the other shifts every value read.
     */
    public HealthFenBuEntity(Parcel in) {
        Title = in.readString();
        Content = in.readString();
        SortNum = in.readInt();
    }

    public static final Creator<HealthFenBuEntity> CREATOR = new Creator<HealthFenBuEntity>() {
        @Override
        public HealthFenBuEntity createFromParcel(Parcel in) {
            return new HealthFenBuEntity(in);
        }

        @Override
        public HealthFenBuEntity[] newArray(int size) {
            return new HealthFenBuEntity[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Content);
        dest.writeInt(SortNum);
    }

    /**
     * Subtracts SortNum values, so a sort puts smaller numbers first; for example, 2 compared with
     * 5 gives -3, placing the first item ahead.
     */
    @Override public int compareTo(HealthFenBuEntity o) {
        return this.SortNum - o.SortNum;
    }
}
