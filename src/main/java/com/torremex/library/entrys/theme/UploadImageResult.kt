/*
 * Carries the image URL string returned by an image upload.
 */
package com.torremex.library.entrys.theme

data class UploadImageResult(
    val imgUrl: String
)
