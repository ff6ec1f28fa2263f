/*
 * Holds a user label's group fields and bound-device fields as a mutable Parcelable value.
 * copyDate fills it from a UserTags, and unBindDate blanks the device fields in place.
 * writeToParcel and createFromParcel move it through a Parcel, so both sides must keep the same
 * field order: an int, twelve strings, then an int.
 */
package com.torremex.library.db.entity.user

import android.os.Parcel
import android.os.Parcelable

import com.torremex.library.entrys.user.UserTags

data class BindLabelEntity(
    var id: Int = 0,
    var groupId: String = "",
    var groupName: String = "",
    var deviceMac: String = "",
    var deviceSn: String = "",
    var deviceColor: String = "",
    var devicePeriod: String = "",
    var deviceLight: String = "",
    var deviceImgUrl: String = "",
    var deviceAt: String = "",
    var deviceOta: String = "",
    var deviceModel: String = "",
    var deviceName: String = "",
    var deviceKind: Int = 1
) : Parcelable {
    /**
     * Clears the ten device string fields and returns this for chaining; id, groupId, groupName
     * and deviceKind keep their values.
     */
    fun unBindDate(): BindLabelEntity {
        deviceMac = ""
        deviceSn = ""
        deviceColor = ""
        devicePeriod = ""
        deviceLight = ""
        deviceImgUrl = ""
        deviceAt = ""
        deviceOta = ""
        deviceModel = ""
        deviceName = ""
        return this
    }

    /**
     * Group fields and deviceKind are always overwritten, but device fields change only when
     * tag.device is non-null, so a tag without a device leaves the earlier device values in place.
     * Any null device property is stored as the text "null" by toString(), and the MAC is
     * upper-cased.
     */
    fun copyDate(tag: UserTags) {
        groupId = tag.groupId
        groupName = tag.groupName
        deviceKind = tag.deviceKind
        val device = tag.device
        if (device != null) {
            deviceMac = device.mac.toString().uppercase()
            deviceSn = device.sn.toString()
            deviceColor = device.color.toString()
            devicePeriod = device.period.toString()
            deviceLight = device.ligiht.toString()
            deviceImgUrl = device.imgUrl.toString()
            deviceAt = device.at.toString()
            deviceOta = device.ota.toString()
            deviceModel = device.deviceModel.toString()
            deviceName = device.deviceName.toString()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel exactly, or the fields shift
     * into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(groupId)
            writeString(groupName)
            writeString(deviceMac)
            writeString(deviceSn)
            writeString(deviceColor)
            writeString(devicePeriod)
            writeString(deviceLight)
            writeString(deviceImgUrl)
            writeString(deviceAt)
            writeString(deviceOta)
            writeString(deviceModel)
            writeString(deviceName)
            writeInt(deviceKind)
        }
    }

    companion object CREATOR : Parcelable.Creator<BindLabelEntity> {
        override fun createFromParcel(parcel: Parcel): BindLabelEntity {
            // Each readString()!! throws if a null string was written; writeToParcel writes only
            // non-null String properties, so its parcels always read back cleanly.
            return BindLabelEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BindLabelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
