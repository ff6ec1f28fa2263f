/*
 * Holds one maintenance entry's id, title, sort position and status, and copies it through an
 * Android Parcel by writing two strings and then two ints.
 */
package com.torremex.library.entrys.sale

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceInfo(
    var id: String? = null,
    var title: String? = null,
    var sortId: Int = 0,
    var status: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeInt(sortId)
        writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceInfo> =
            object : Parcelable.Creator<MaintenanceInfo> {
                // The reads must follow writeToParcel's order exactly, because MaintenanceList
                // reads several entries back to back from one parcel.
                override fun createFromParcel(source: Parcel): MaintenanceInfo =
                    MaintenanceInfo(
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<MaintenanceInfo?> = arrayOfNulls(size)
            }
    }
}
