/*
 * Holds one maintenance record and copies it through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order, so adding or moving a
 * field means changing both.
 */
package com.torremex.library.entrys.sale

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceBean(
    var id: Int = 0,
    var status: Int = 0,
    var dateTime: String? = null,
    var title: String? = null,
    var remark: String? = null,
    var mac: String? = null,
    var img: List<ImgThumbOriginal>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(status)
        writeString(dateTime)
        writeString(title)
        writeString(remark)
        writeString(mac)
        // A 0 or 1 flag comes before the list so that a null list comes back as null rather than
        // empty. For example, a two-image list is written as 1, 2, then each image.
        if (img == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(img!!.size)
            for (original in img!!) {
                original.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceBean> = object : Parcelable.Creator<MaintenanceBean> {
            override fun createFromParcel(source: Parcel): MaintenanceBean = MaintenanceBean(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<ImgThumbOriginal>(size).apply {
                        // Each image is read with its own CREATOR, which must consume exactly what
                        // its writeToParcel wrote, or every later read shifts.
                        repeat(size) { add(ImgThumbOriginal.CREATOR.createFromParcel(source)) }
                    }
                }
            )

            override fun newArray(size: Int): Array<MaintenanceBean?> = arrayOfNulls(size)
        }
    }
}
