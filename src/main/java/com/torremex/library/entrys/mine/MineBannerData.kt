/*
 * Groups an optional list of MineBannerEntity under an optional title; itemCount defaults to 0 and
 * is kept apart from the list's size.
 */
package com.torremex.library.entrys.mine

data class MineBannerData (

        var title: String? = null,
        var itemCount: Int = 0,
        var item: List<MineBannerEntity>? = null


)
