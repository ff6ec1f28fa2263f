/*
 * A video item (title, subtitle, image, duration, links) that can pass through an Android Parcel
 * and sorts ascending by sortNum.
 */
package com.torremex.module.health.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthVideoEntity implements Parcelable, Comparable<HealthVideoEntity> {
    public String title;
    public String subTitle;
    public String vedioImg;
    public int vedioTimeLong;
    public String vedioUrl;
    public String vedioH5Url;
    public int sortNum;

    /**
     * Reads the seven fields in the order writeToParcel writes them; adding a field means
     * inserting it at the same position in both methods, or every later value shifts into the
     * wrong field.
     */
    public HealthVideoEntity(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        vedioImg = in.readString();
        vedioTimeLong = in.readInt();
        vedioUrl = in.readString();
        vedioH5Url = in.readString();
        sortNum = in.readInt();
    }

    /**
     * Parcel and enclosing parcelables, such as typed lists, use this CREATOR to rebuild
     * instances.
     */
    public static final Creator<HealthVideoEntity> CREATOR = new Creator<HealthVideoEntity>() {
        @Override
        public HealthVideoEntity createFromParcel(Parcel in) {
            return new HealthVideoEntity(in);
        }

        @Override
        public HealthVideoEntity[] newArray(int size) {
            return new HealthVideoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(vedioImg);
        dest.writeInt(vedioTimeLong);
        dest.writeString(vedioUrl);
        dest.writeString(vedioH5Url);
        dest.writeInt(sortNum);
    }

    @Override
    public int compareTo(HealthVideoEntity o) {
        // The result is negative when this sortNum is smaller: 3 against 7 gives -4, so 3 comes
        // first.
        return sortNum - o.sortNum;
    }
}
