package com.torremex.library.base.utils

import com.google.gson.Gson

/**
 * The one Gson instance that the app's JSON reads and writes share.
 */
object GsonUtils {
    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
