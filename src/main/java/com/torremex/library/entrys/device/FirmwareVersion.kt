/*
 * Holds one firmware release record (version id, hardware version and group, relative path, update
 * text, title and size) so it can move between Android components as a Parcelable or through Java
 * serialization. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. CREATOR hands that constructor to the platform when the record is rebuilt from a parcel.
 */
package com.torremex.library.entrys.device

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FirmwareVersion (
        val id: Int,//这个是固件的版本id
        val hardVer: String?,//这个硬件的版本
        val hardGroupVer: String?,//硬件的版本组
        val path: String?,//相对路径
        val upInfo: String?,//更新的信息
        val title: String?,//标题
        val size: String?//文件大小
) : Parcelable, Serializable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes id first, then the six nullable strings. The Parcel constructor must read them in
         * this same order, or values land in the wrong properties.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(this.id)
                dest.writeString(this.hardVer)
                dest.writeString(this.hardGroupVer)
                dest.writeString(this.path)
                dest.writeString(this.upInfo)
                dest.writeString(this.title)
                dest.writeString(this.size)
        }

        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        companion object {

                // @JvmField exposes CREATOR as a plain static field, which is where Android's
                // Parcelable lookup expects to find it.
                @JvmField
                val CREATOR: Parcelable.Creator<FirmwareVersion> = object : Parcelable.Creator<FirmwareVersion> {
                        override fun createFromParcel(source: Parcel): FirmwareVersion {
                                return FirmwareVersion(source)
                        }

                        override fun newArray(size: Int): Array<FirmwareVersion?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
