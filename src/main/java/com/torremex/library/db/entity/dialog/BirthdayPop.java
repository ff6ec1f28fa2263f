/*
 * Parcelable wrapper pairing the birthday flag with an optional BirthdayInfo, nested as its own
 * parcelable in the same parcel.
 */
package com.torremex.library.db.entity.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class BirthdayPop implements Parcelable {

    public boolean isBirthday;
    public BirthdayInfo birthdayInfo;

    public BirthdayPop(Parcel in) {
        isBirthday = in.readByte() != 0;
        // BirthdayInfo's class loader lets the nested object be rebuilt; this read must come after
        // the flag byte, matching the write order.
        birthdayInfo = in.readParcelable(BirthdayInfo.class.getClassLoader());
    }

    public static final Creator<BirthdayPop> CREATOR = new Creator<BirthdayPop>() {
        @Override
        public BirthdayPop createFromParcel(Parcel in) {
            return new BirthdayPop(in);
        }

        @Override
        public BirthdayPop[] newArray(int size) {
            return new BirthdayPop[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isBirthday ? 1 : 0));
        // Passes flags on to the nested write; a null birthdayInfo is written as null and reads
        // back as null.
        dest.writeParcelable(birthdayInfo, flags);
    }
}
