/*
 * Describes one video with a title, a subtitle, a thumbnail image, a duration, two addresses and a
 * sort number. Instances pass through an Android Parcel and sort by SortNum.
 */
package com.norbetro.noopsychebrush.entity.healthy;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthVideoEntity implements Parcelable, Comparable<HealthVideoEntity> {
    public String Title;//标题
    public String SubTitle;//副标题
    public String VedioImg;//视频图片
    public int VedioTimeLong;//播放时长
    public String VedioUrl;//视频url
    public String VedioH5Url;
    public int SortNum;


    /**
     * Must read in exactly the order writeToParcel writes: three strings, an int, two strings,
     * then an int. VedioTimeLong is fourth and SortNum is last, and any change must be made on
     * both sides.
     */
    public HealthVideoEntity(Parcel in) {
        Title = in.readString();
        SubTitle = in.readString();
        VedioImg = in.readString();
        VedioTimeLong = in.readInt();
        VedioUrl = in.readString();
        VedioH5Url = in.readString();
        SortNum = in.readInt();
    }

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

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(SubTitle);
        dest.writeString(VedioImg);
        dest.writeInt(VedioTimeLong);
        dest.writeString(VedioUrl);
        dest.writeString(VedioH5Url);
        dest.writeInt(SortNum);
    }

    /**
     * Sorts ascending by SortNum: an entity with 1 comes before one with 4 because 1 - 4 = -3.
     */
    @Override public int compareTo(HealthVideoEntity o) {
        return this.SortNum - o.SortNum;
    }
}
