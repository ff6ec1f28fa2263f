package com.torremex.library.imagepreview.enitity

import android.graphics.Rect
import android.os.Parcelable

/**
 * One picture that the image preview opens: where it loads from, the on-screen rectangle of its
 * thumbnail (where the zoom starts), the text shown under it and the video it may stand for.
 * Passed to the preview screen as a parcel.
 */
interface IThumbViewInfo : Parcelable {
    fun getUrl(): String

    fun getThumbRect(): Rect

    fun getCaption(): String

    /** The video that the picture stands for; a picture without one gives an empty text. */
    val videoUrl: String
        get() = ""
}
