package com.torremex.library.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * View helpers for sharing screens as pictures.
 */
object ViewUtils {
    /**
     * Draws view, as laid out now, into a new bitmap of its size; null while it has no size.
     */
    @JvmStatic
    fun captureView(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
