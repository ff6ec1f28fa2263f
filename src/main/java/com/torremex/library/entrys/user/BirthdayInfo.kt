/*
 * Parcelable holder of birthday links, a jump flag and a reminder text. writeToParcel and CREATOR
 * must handle the four fields in the same order.
 */
package com.torremex.library.entrys.user

import android.os.Parcel
import android.os.Parcelable

data class BirthdayInfo (var appurl: String?, var appletsUrl: String?, var isJump:Boolean, var remind: String?): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appurl)
        dest.writeString(appletsUrl)
        // The Boolean is stored as an Int, 1 or 0, and createFromParcel turns any nonzero value
        // back into true.
        dest.writeInt(if(isJump) 1 else 0)
        dest.writeString(remind)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BirthdayInfo> {
        override fun createFromParcel(parcel: Parcel): BirthdayInfo {
            return BirthdayInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BirthdayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
