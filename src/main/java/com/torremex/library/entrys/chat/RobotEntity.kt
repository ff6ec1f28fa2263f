/*
 * Describes a robot with six nullable strings and makes it Parcelable, writing and reading them in
 * one fixed order.
 */
package com.torremex.library.entrys.chat

import android.os.Parcel
import android.os.Parcelable

data class RobotEntity(
    val id: String?,
    val name: String?,
    val avatarUrl: String?,
    val description: String?,
    var robotUrl: String?,
    var callName: String?
) : Parcelable {

    /**
     * All six fields go out as strings in declaration order, and writeString accepts null, so
     * absent values survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(avatarUrl)
        dest.writeString(description)
        dest.writeString(robotUrl)
        dest.writeString(callName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RobotEntity> {
        override fun createFromParcel(parcel: Parcel): RobotEntity {
            // Fields are read by position, so reordering either side would silently swap values
            // such as name and avatarUrl.
            return RobotEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RobotEntity?> {
            return arrayOfNulls(size)
        }
    }
}
