/*
 * Carries one hospital's details as a Parcelable that also sorts by its Space value. CREATOR
 * passes each incoming parcel to the secondary constructor. That constructor reads the fields back
 * in the order writeToParcel writes them.
 */
package com.torremex.library.entrys.address

import android.os.Parcel
import android.os.Parcelable

class HospitalInfoBean(
    var Id: Int,
    @JvmField var Name: String?,
    var Site: String?,
    @JvmField var PosX: String?,
    @JvmField var PosY: String?,
    @JvmField var Space: Int,
    @JvmField var Address: String?,
    @JvmField var PhoneNum: String?
) : Parcelable,
    Comparable<HospitalInfoBean> {
    /**
     * Reads two ints and six strings by position; any change to the write order in writeToParcel
     * must be mirrored here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(Id)
        parcel.writeString(Name)
        parcel.writeString(Site)
        parcel.writeString(PosX)
        parcel.writeString(PosY)
        parcel.writeInt(Space)
        parcel.writeString(Address)
        parcel.writeString(PhoneNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 从小到大
     */
    override fun compareTo(other: HospitalInfoBean): Int {
        // Sorts in ascending order of Space: with Space 3 and 7 this returns -4, so the 3 comes
        // first.
        return this.Space - other.Space
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HospitalInfoBean> =
            object : Parcelable.Creator<HospitalInfoBean> {
                override fun createFromParcel(parcel: Parcel): HospitalInfoBean {
                    return HospitalInfoBean(parcel)
                }

                override fun newArray(size: Int): Array<HospitalInfoBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
