package com.torremex.module.chat.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a route to a map app on the phone: the map apps the chat offers, the ways to travel, and
 * the view intent that opens a route's uri.
 */
object MapNavigation {
    enum class MapApp { BAIDU, GAODE, TECENT, GOOGLE, OTHER }

    enum class RouteMode { DRIVE, BUS, WALK, RIDE }

    /**
     * Opens the uri in the app of packageName, or in any app that takes it when packageName is
     * null. Nothing opens when no app on the phone can take it.
     */
    @JvmStatic
    fun dispatchNavigation(context: Context, packageName: String?, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (packageName != null) {
            intent.setPackage(packageName)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
