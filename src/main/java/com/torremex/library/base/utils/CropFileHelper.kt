package com.torremex.library.base.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * The target of a system crop from API 30 on: a new picture in the shared Pictures folder, as a
 * file for reading the result and as the media URI [cropUri] that the crop app writes to.
 */
object CropFileHelper {
    @JvmStatic
    var cropUri: Uri? = null

    /** Null when the media store refuses the new entry. */
    @JvmStatic
    fun createCropFile(context: Context): File? {
        val name = "crop_" + System.currentTimeMillis() + ".jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        cropUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return null
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)
    }
}
