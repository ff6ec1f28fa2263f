/*
 * Holds a thumbnail path and an original-image path and implements Parcelable so Android can pass
 * them in a Parcel, writing and reading the two strings in the same order.
 */
package com.torremex.library.entrys.sale

import android.os.Parcel
import android.os.Parcelable

data class ImgThumbOriginal(
    // 缩略图
    var thumbPath: String? = null,

    // 原图
    var originalPath: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbPath)
        dest.writeString(originalPath)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgThumbOriginal> = object : Parcelable.Creator<ImgThumbOriginal> {
            override fun createFromParcel(source: Parcel): ImgThumbOriginal {
                // Reads the strings in the order writeToParcel wrote them, thumbnail first and
                // then original, because swapping the reads would exchange the two paths.
                return ImgThumbOriginal(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<ImgThumbOriginal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
