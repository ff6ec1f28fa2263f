/*
 * Describes a selectable share poster and implements Parcelable by hand so it can pass between
 * Android components. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them, and CREATOR sends unparceling to that constructor.
 */
package com.torremex.module.web.entity

import android.os.Parcel
import android.os.Parcelable

data class ShareTypeEntity(
    var posterId: Int = 0,
    var posterName: String? = null,
    var categoryId: Int = 0,
    var displaySequence: Int = 0,
    var imgUrl: String? = null,
    var dataUrl: String? = null,
    var createTime: String? = null,
    var isSelect: Boolean = false,
    var versionCode: Int = 0
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. Adding or reordering a field means
     * changing both, or values shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(posterId)
        parcel.writeString(posterName)
        parcel.writeInt(categoryId)
        parcel.writeInt(displaySequence)
        parcel.writeString(imgUrl)
        parcel.writeString(dataUrl)
        parcel.writeString(createTime)
        // The Boolean is stored as one byte, 1 or 0, and the constructor treats any nonzero byte
        // as true.
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeInt(versionCode)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareTypeEntity> = object : Parcelable.Creator<ShareTypeEntity> {
            override fun createFromParcel(parcel: Parcel): ShareTypeEntity {
                return ShareTypeEntity(parcel)
            }

            override fun newArray(size: Int): Array<ShareTypeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
