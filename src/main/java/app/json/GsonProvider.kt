/*
 * Holds one shared Gson built with default builder settings.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Gson 全局实例。
 */
object GsonProvider {
    @JvmField
    val gson: Gson = GsonBuilder().create()
}
