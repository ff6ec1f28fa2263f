package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.net.Uri
import common.AppContext
import router.RouteNavigator

/**
 * Builds the feedback web page's address for a network-diagnosis result: the shop site's feedback
 * page, told what kind of problem was found, which Wi-Fi the phone is on and which device is bound.
 */
object FeedBackUtils {
    enum class PromoType { ADD_NET_SERVER_EXCEPTION }

    fun createFeedbackAction(promoType: PromoType, ssid: String, deviceMode: String, deviceMac: String): String =
        Uri.parse(AppContext.getInstance().shoppingUrl + "feedback").buildUpon()
            .appendQueryParameter("promoType", promoType.name)
            .appendQueryParameter("ssid", ssid)
            .appendQueryParameter("deviceMode", deviceMode)
            .appendQueryParameter("deviceMac", deviceMac)
            .build().toString()
}

/** Opens the web pages that the diagnosis results link to. */
class WebNavigateAction {
    fun emitAction(url: String) = RouteNavigator.openWebUrlIfPresent(url)
}

val navigateWebAction = WebNavigateAction()
