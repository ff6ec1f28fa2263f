package com.torremex.library.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves bitmaps as JPEG files for sharing and uploading.
 */
object ImageUtils {

    /**
     * Writes bitmap as fileName into the app's pictures folder and returns the file's path, or ""
     * when there is no bitmap or the write fails. With toGallery the file is also added to the
     * system gallery.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap?, fileName: String, toGallery: Boolean): String {
        if (bitmap == null) return ""
        return try {
            val dir = context.getExternalFilesDir("Pictures") ?: context.filesDir
            val file = File(dir, fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (toGallery) {
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, fileName, null)
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
