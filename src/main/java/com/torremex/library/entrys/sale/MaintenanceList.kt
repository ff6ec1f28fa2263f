/*
 * Holds a versioned list of MaintenanceInfo entries and copies it through an Android Parcel.
 * writeToParcel writes the version, a null flag, the count and then each entry, and CREATOR reads
 * the same sequence back.
 */
package com.torremex.library.entrys.sale

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceList(
    var version: Int = 0,
    var list: MutableList<MaintenanceInfo>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(version)
        // Writing 0 marks a null list so it is restored as null. An empty list is written as 1
        // then 0 and comes back empty.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list!!.size)
            for (info in list!!) {
                info.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceList> =
            object : Parcelable.Creator<MaintenanceList> {
                override fun createFromParcel(source: Parcel): MaintenanceList =
                    MaintenanceList(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt().let { size ->
                            ArrayList<MaintenanceInfo>(size).apply {
                                // Entries are read one after another from the same parcel
                                // position.
                                repeat(size) { add(MaintenanceInfo.CREATOR.createFromParcel(source)) }
                            }
                        }
                    )

                override fun newArray(size: Int): Array<MaintenanceList?> = arrayOfNulls(size)
            }
    }
}
