package com.torremex.library.imagepreview.enitity

import android.graphics.Rect
import android.os.Parcelable

/**
 * One picture that the image preview opens: where it loads from, the on-screen rectangle of its
 * thumbnail (where the zoom starts), and the text shown under it. Passed to the preview screen as
 * a parcel.
 */
interface IThumbViewInfo : Parcelable {
    fun getUrl(): String

    fun getThumbRect(): Rect

    fun getCaption(): String
}
