/*
 * A titled text entry that can pass through an Android Parcel and sorts ascending by sortNum.
 */
package com.torremex.module.health.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthFenBuEntity implements Parcelable, Comparable<HealthFenBuEntity> {
    public String title;
    public String content;
    public int sortNum;

    /**
     * Reads title, content and sortNum in exactly the order writeToParcel writes them; changing
     * one order without the other makes fields read each other's values.
     */
    public HealthFenBuEntity(Parcel in) {
        title = in.readString();
        content = in.readString();
        sortNum = in.readInt();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(sortNum);
    }

    @Override
    public int compareTo(HealthFenBuEntity o) {
        // The result is negative when this sortNum is smaller: 2 against 5 gives -3, so the 2
        // sorts first.
        return sortNum - o.sortNum;
    }
}
