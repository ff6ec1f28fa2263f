/*
 * Parcelable pairing of two FirmwareVersion objects with a device MAC string and a type string, so
 * the data can be passed between Android components. writeToParcel and the Parcel constructor must
 * use the same order (MAC, type, new, current), otherwise fields are read into the wrong slots.
 */
package com.torremex.module.device.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmwareData implements Parcelable {
    public FirmwareVersion newHardWare;
    public FirmwareVersion currentHardWare;
    public String deviceMac;
    public String deviceType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceMac);
        dest.writeString(this.deviceType);
        // writeValue tags each version with its type, so a null version comes back as null;
        // readValue needs FirmwareVersion's class loader to rebuild a non-null one.
        dest.writeValue(this.newHardWare);
        dest.writeValue(this.currentHardWare);
    }

    /**
     * Empty constructor for filling the fields one by one before parceling.
     */
    public FirmwareData() {
    }

    public FirmwareData(Parcel in) {
        this.deviceMac = in.readString();
        this.deviceType = in.readString();
        this.newHardWare = (FirmwareVersion) in.readValue(FirmwareVersion.class.getClassLoader());
        this.currentHardWare = (FirmwareVersion) in.readValue(FirmwareVersion.class.getClassLoader());
    }

    public static final Creator<FirmwareData> CREATOR = new Creator<FirmwareData>() {
        @Override
        public FirmwareData createFromParcel(Parcel source) {
            return new FirmwareData(source);
        }

        @Override
        public FirmwareData[] newArray(int size) {
            return new FirmwareData[size];
        }
    };
}
