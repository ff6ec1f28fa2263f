/*
 * Carries a sort value, an order id, a sort name and a Wi-Fi flag as a Parcelable, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.torremex.library.entrys.chat

import android.os.Parcel
import android.os.Parcelable

data class DataInfo(
    var sort: Int = 0,
    var orderId: String = "",
    var sortName: String = "",
    var isWifi: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sort)
        dest.writeString(orderId)
        dest.writeString(sortName)
        // The flag is written as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt(if (isWifi) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataInfo> {
        override fun createFromParcel(parcel: Parcel): DataInfo {
            return DataInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
