/*
 * Pairs base64 image content with its file extension.
 */
package com.torremex.module.chat.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers renaming or removing this class.
 */
@Keep
data class ImageData(var base64: String?, var extension: String?)
