/*
 * Holds one user's tag profile (teeth, mouth, sex, birthday and brushing habits) as a mutable data
 * class. copyData fills it from a TagsPersonal, and Parcelable support lets it pass between
 * Android components. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them.
 */
package com.torremex.library.db.entity.user

import android.os.Parcel
import android.os.Parcelable

import com.torremex.library.entrys.user.TagsPersonal

data class UserTagInfoEntity(
    var _id: Int,
    var tagId: String? = null,
    var tagName: String? = null,
    var toothType: String? = null,
    var mouthType: String? = null,
    var toothColor: Int = 0,
    var sex: Int = 0,
    var birthDay: String? = null,
    var useEBrush: Int = 0,
    var useTools: String? = null,
    var isUseOperation: Boolean = false
) :
    Parcelable {

    /**
     * The no-argument constructor uses empty strings instead of nulls, with zero ids and flags.
     */
    constructor():this(0, "", "", "", "", 0, 0, "", 0, "", false)

    /**
     * Overwrites every field except _id, so the row identity is kept.
     */
    fun copyData(tagId: String, tagName: String, data: TagsPersonal) {
        this.tagId = tagId
        this.tagName = tagName
        this.toothType = data.toothType
        this.mouthType = data.mouthType
        this.toothColor = data.toothColor
        this.sex = data.sex
        // Keep only the date part before the first space
        this.birthDay =
            if (data.birthDay.isNullOrEmpty()) "" else data.birthDay?.split(" ")
                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?.get(
                    0
                ) ?: ""
        // For example, "1990-05-01 08:00:00" becomes "1990-05-01", and a null or empty birthday
        // becomes "".
        this.useEBrush = data.useEBrush
        this.useTools = data.useTools
        this.isUseOperation = data.isUseOperation
    }

    /**
     * Reads must stay in the same order and types as writeToParcel; changing one without the other
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(_id)
        dest.writeString(tagId)
        dest.writeString(tagName)
        dest.writeString(toothType)
        dest.writeString(mouthType)
        dest.writeInt(toothColor)
        dest.writeInt(sex)
        dest.writeString(birthDay)
        dest.writeInt(useEBrush)
        dest.writeString(useTools)
        // The Boolean is sent as 1 or 0, and the parcel constructor reads any non-zero value as
        // true.
        dest.writeInt(if (isUseOperation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserTagInfoEntity> {
        override fun createFromParcel(parcel: Parcel): UserTagInfoEntity {
            return UserTagInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserTagInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
