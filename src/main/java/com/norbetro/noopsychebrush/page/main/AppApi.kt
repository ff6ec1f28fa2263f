package com.norbetro.noopsychebrush.page.main

/**
 * The server addresses that the public configuration hands out, by name: the kids page, the
 * data interface (DEFAULT; DEFAULTP as the configuration sends it when synced) and the mall.
 */
object AppApi {
    const val URL_CAMPANI = "url_campani"
    const val DEFAULT = "default"
    const val DEFAULTP = "defaultp"
    const val MALL_SERVER = "mall_server"

    private val urls = HashMap<String, String?>()

    @JvmStatic
    fun getUrl(): MutableMap<String, String?> = urls
}

/** The kids page's address, as the public configuration last gave it. */
object ConstUtils {
    @JvmField
    var URL_CAMPANI: String = ""
}
