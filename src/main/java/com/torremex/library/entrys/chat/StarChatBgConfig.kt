/*
 * Pairs a type and a page with a DataInfo that is always present, and parcels the DataInfo inline
 * after those two plain fields.
 */
package com.torremex.library.entrys.chat

import android.os.Parcel
import android.os.Parcelable

data class StarChatBgConfig(
    var type: Int,
    var page: String = "",
    var data: DataInfo = DataInfo()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(page)
        // No presence marker is written, unlike RobotRequestBody, because data is non-null, and
        // the reader calls DataInfo.createFromParcel unconditionally.
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarChatBgConfig> {
        override fun createFromParcel(parcel: Parcel): StarChatBgConfig {
            return StarChatBgConfig(
                parcel.readInt(),
                parcel.readString()!!,
                DataInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StarChatBgConfig?> {
            return arrayOfNulls(size)
        }
    }
}
