/*
 * Parcelable holder for a birthday dialog's two links, reminder text and jump flag, written and
 * read back in one fixed field order.
 */
package com.torremex.library.db.entity.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class BirthdayInfo implements Parcelable {

    public String appurl;
    public String appletsUrl;
    public String remind;
    public boolean isJump;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then one byte; reordering
     * either side shifts every later field.
     */
    public BirthdayInfo(Parcel in) {
        appurl = in.readString();
        appletsUrl = in.readString();
        remind = in.readString();
        // isJump is written as byte 1 or 0; any nonzero byte reads back as true.
        isJump = in.readByte() != 0;
    }

    public static final Creator<BirthdayInfo> CREATOR = new Creator<BirthdayInfo>() {
        @Override
        public BirthdayInfo createFromParcel(Parcel in) {
            return new BirthdayInfo(in);
        }

        @Override
        public BirthdayInfo[] newArray(int size) {
            return new BirthdayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appurl);
        dest.writeString(appletsUrl);
        dest.writeString(remind);
        dest.writeByte((byte) (isJump ? 1 : 0));
    }
}
