package com.google.gson.internal

import java.io.File

/** Shared static helpers of the app, kept under the name their callers use. */
object c_2 {

    /** Whether a file stands at path, such as a downloaded ad video or page. */
    @JvmStatic
    fun j(path: String?): Boolean = path != null && File(path).exists()
}
