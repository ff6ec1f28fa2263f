/*
 * Parcelable thumbnail description holding an image URL, an optional on-screen rectangle and an
 * optional caption. writeToParcel writes url, thumbRect and caption in that order, and Creator
 * reads them back in the same order, so the two must change together. CREATOR is exposed as a
 * static field, which is where Android looks for the creator when unparceling.
 */
package com.torremex.library.imagepreview.enitity

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

class ImageThumbInfo() : IThumbViewInfo {
    /**
     * Set only by the one-argument constructor or by Creator; reading it on an instance made with
     * the no-argument constructor and never filled throws.
     */
    private lateinit var url: String
    @JvmField var thumbRect: Rect? = null
    private var caption: String? = null

    constructor(url: String) : this() {
        this.url = url
    }

    override fun getUrl(): String {
        return url
    }

    /**
     * Throws if thumbRect was never assigned.
     */
    override fun getThumbRect(): Rect {
        return thumbRect!!
    }

    override fun getCaption(): String {
        // A missing caption reads as an empty string.
        return caption ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(thumbRect, flags)
        dest.writeString(caption)
    }

    class Creator : Parcelable.Creator<ImageThumbInfo> {
        override fun createFromParcel(parcel: Parcel): ImageThumbInfo {
            return ImageThumbInfo().apply {
                // A null string read back becomes an empty URL, so url is always initialized.
                url = parcel.readString() ?: ""
                thumbRect = parcel.readParcelable(Rect::class.java.classLoader)
                caption = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<ImageThumbInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
