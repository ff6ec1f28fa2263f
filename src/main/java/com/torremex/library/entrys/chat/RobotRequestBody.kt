/*
 * Builds a request payload from a device id, a sex code, a page, a message and an optional
 * DataInfo, and parcels it with DataInfo's own layout nested inside.
 */
package com.torremex.library.entrys.chat

import android.os.Parcel
import android.os.Parcelable

data class RobotRequestBody(
    var deviceMac: String,
    var sex: Int,
    var page:String="",
    var message:String="",
    var data: DataInfo?=null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceMac)
        dest.writeInt(sex)
        dest.writeString(page)
        dest.writeString(message)
        // A 1 or 0 marker tells createFromParcel whether DataInfo fields follow, and a lone 0
        // stands for null.
        if (data != null) {
            dest.writeInt(1)
            data!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RobotRequestBody> {
        override fun createFromParcel(parcel: Parcel): RobotRequestBody {
            return RobotRequestBody(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) DataInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RobotRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
