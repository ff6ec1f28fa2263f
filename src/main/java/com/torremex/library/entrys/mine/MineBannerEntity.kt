/*
 * Describes one banner item through three optional strings, ico, url and buriedPoint, each
 * defaulting to null.
 */
package com.torremex.library.entrys.mine

data class MineBannerEntity (

        var ico: String? = null,
        var url: String? = null,
        var buriedPoint: String? = null
)
