/*
 * Parcelable description of one firmware entry: an integer id plus six strings. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so a new field must
 * be added at the same position in both places.
 */
package com.torremex.module.device.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmwareVersion implements Parcelable {
    public int id;
    public String hardVer;
    public String hardGroupVer;
    public String path;
    public String upInfo;
    public String title;
    public String size;

    /**
     * This is the only constructor, so instances are built from a Parcel.
     */
    public FirmwareVersion(Parcel in) {
        id = in.readInt();
        hardVer = in.readString();
        hardGroupVer = in.readString();
        path = in.readString();
        upInfo = in.readString();
        title = in.readString();
        size = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is the only int and pairs with readInt. The strings may be null, and writeString and
        // readString carry null through unchanged.
        dest.writeInt(this.id);
        dest.writeString(this.hardVer);
        dest.writeString(this.hardGroupVer);
        dest.writeString(this.path);
        dest.writeString(this.upInfo);
        dest.writeString(this.title);
        dest.writeString(this.size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this CREATOR when FirmwareData calls readValue to rebuild a nested version.
     */
    public static final Creator<FirmwareVersion> CREATOR = new Creator<FirmwareVersion>() {
        @Override
        public FirmwareVersion createFromParcel(Parcel in) {
            return new FirmwareVersion(in);
        }

        @Override
        public FirmwareVersion[] newArray(int size) {
            return new FirmwareVersion[size];
        }
    };
}
