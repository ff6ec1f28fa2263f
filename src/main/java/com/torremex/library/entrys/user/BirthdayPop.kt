/*
 * Parcelable wrapper that pairs a birthday flag with an optional BirthdayInfo. The info is written
 * inline after a 1/0 presence marker, so the reader must read that marker before handing off to
 * BirthdayInfo.CREATOR.
 */
package com.torremex.library.entrys.user

import android.os.Parcel
import android.os.Parcelable

data class BirthdayPop(var isBirthday:Boolean, var birthdayInfo: BirthdayInfo?): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(isBirthday) 1 else 0)
        // A null info writes only the 0 marker, so the reader never tries to read BirthdayInfo
        // fields that were not written.
        if (null==birthdayInfo)  dest.writeInt(0)
        else{
            dest.writeInt(1)
            birthdayInfo!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BirthdayPop> {
        override fun createFromParcel(parcel: Parcel): BirthdayPop {
            return BirthdayPop(
                parcel.readInt()!=0,
                if (parcel.readInt()==0) null else BirthdayInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BirthdayPop?> {
            return arrayOfNulls(size)
        }
    }
}
