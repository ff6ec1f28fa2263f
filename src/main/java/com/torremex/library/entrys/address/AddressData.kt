/*
 * Carries one shipping address as a Parcelable data class. writeToParcel writes seven fields in a
 * fixed order, and the nested Creator reads them back in that same order, so the two must always
 * change together.
 */
package com.torremex.library.entrys.address

import android.os.Parcel
import android.os.Parcelable

data class AddressData(
        var shippingId: String? = null, var shipTo: String? = null, var cellPhone: String? = null, var address: String? = null,
        var isDefault: Boolean = false, var regionId: String? = null, var regionLocation: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shippingId)
        dest.writeString(shipTo)
        dest.writeString(cellPhone)
        dest.writeString(address)
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        dest.writeInt((if (isDefault) 1 else 0))
        dest.writeString(regionId)
        dest.writeString(regionLocation)
    }

    class Creator :Parcelable.Creator<AddressData>{
        override fun newArray(size: Int): Array<AddressData?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads are positional, so the argument order must match writeToParcel exactly, or values
         * shift into the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): AddressData {
            return AddressData(
                    parcel.readString(), parcel.readString(), parcel.readString() , parcel.readString(),
                    parcel.readInt() !=0,parcel.readString() , parcel.readString()
                    )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressData> = Creator()
    }
}
